/*
 * A Toast subclass whose first show() below API 28 uses reflection to wrap the internal mTN
 * object's show runnable and handler, so a Throwable they raise goes to each handler in the static
 * exceptionHandlers list instead of propagating. Factory methods create CompatToast instances, and
 * the static helpers find fields up the class hierarchy and read or write them, swallowing
 * failures.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedList;
import java.util.List;

public class CompatToast extends Toast {

    /**
     * A missing field or any reflective failure leaves obj silently unchanged; a final field first
     * has FINAL cleared in the Field's accessFlags.
     */
    public static void setFieldValue(Object obj, String name, Object value) {
        Field field = findField(obj, name);
        if (field != null) {
            try {
                if (Modifier.isFinal(field.getModifiers())) {
                    // clear the final flag so the field can be written
                    Field mField = Field.class.getDeclaredField("accessFlags");
                    mField.setAccessible(true);
                    mField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
                }
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                field.set(obj, value);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Null is returned for a null field and for a failed read alike, so a null result cannot
     * signal an error.
     */
    public static Object getFieldValue(Object obj, Field field) {
        if (field == null) return null;
        try {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field.get(obj);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object getFieldValue(Object obj, String name) {
        return getFieldValue(obj, findField(obj, name));
    }

    /**
     * Walks from obj's runtime class up through its superclasses, stopping before Object; the
     * first match wins, so a subclass field hides a same-named superclass one.
     */
    public static Field findField(Object obj, String name) {
        Class<?> clazz = obj.getClass();
        while (clazz != Object.class) {
            try {
                return clazz.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        return null;
    }

    public static Toast makeCustomToast(@NonNull Context context, @NonNull View contentView, int gravity, int xOffset, int yOffset, int duration) {
        Toast result = new CompatToast(context);
        result.setGravity(gravity, xOffset, yOffset);
        result.setView(contentView);
        result.setDuration(duration);
        return result;
    }

    @SuppressLint("ShowToast")
    public static Toast makeText(@NonNull Context context, @NonNull CharSequence text, int duration) {
        Toast result = new CompatToast(context);

        // A missing inflater, or any failure inflating the platform layout or finding its message
        // view by name, yields a plain Toast from Toast.makeText, which gets no hooking.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return Toast.makeText(context, text, duration);
        }

        try {
            Resources resources = context.getResources();
            @SuppressLint("InflateParams") View contentView = inflater.inflate(resources.getIdentifier("transient_notification", "layout", "android"), null);
            TextView textView = contentView.findViewById(resources.getIdentifier("message", "id", "android"));
            textView.setText(text);
            result.setView(contentView);
            result.setDuration(duration);
        } catch (Exception e) {
            result = Toast.makeText(context, text, duration);
        }

        return result;
    }

    /**
     * Shared by every toast; with no handlers registered, caught throwables are dropped.
     */
    public static final List<ExceptionHandler> exceptionHandlers = new LinkedList<>();

    public static List getExceptionHandlers() {
        return exceptionHandlers;
    }

    public interface ExceptionHandler {
        void onThrowable(Throwable t);
    }

    public CompatToast(Context context) {
        super(context);
    }

    /**
     * Set before anything can fail, so show() tries the hook at most once per toast even if it
     * failed.
     */
    public boolean enabled = false;

    // wraps the toast's show runnable and handler so their exceptions go to the registered handlers
    public final void hookToastHandlers() {
        try {
            enabled = true;
            Object mTN = getFieldValue(this, "mTN");
            // No mTN ends the hook, and values of an unexpected type are left alone.
            if (mTN == null) return;
            Object mShow = getFieldValue(mTN, "mShow");
            if (mShow instanceof Runnable) {
                setFieldValue(mTN, "mShow", new SafeRunnable((Runnable) mShow));
            }
            Object mHandler = getFieldValue(mTN, "mHandler");
            if (mHandler instanceof Handler) {
                // Handler.dispatchMessage offers messages to mCallback before handleMessage, and
                // any prior callback is replaced here; a message carrying a Runnable skips
                // mCallback, so posted Runnables are covered only when wrapped themselves, as
                // mShow is.
                setFieldValue(mHandler, "mCallback", new SafeHandlerCallback((Handler) mHandler));
            }
        } catch (Throwable t) {
            // ignored
        }
    }

    @Override
    public void show() {
        // The hook runs only on the first show() of this instance and only below API 28.
        if (!enabled) {
            if (Build.VERSION.SDK_INT < 28) {
                hookToastHandlers();
            }
        }
        super.show();
    }

    public static class SafeHandlerCallback implements Handler.Callback {

        public final Handler handler;

        public SafeHandlerCallback(Handler handler) {
            this.handler = handler;
        }

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            try {
                handler.handleMessage(msg);
            } catch (Throwable t) {
                for (ExceptionHandler handler : (List<ExceptionHandler>) getExceptionHandlers()) {
                    handler.onThrowable(t);
                }
            }
            return true;
        }
    }

    public static class SafeRunnable implements Runnable {

        public final Runnable delegate;

        public SafeRunnable(Runnable delegate) {
            this.delegate = delegate;
        }

        @Override
        public void run() {
            // Any Throwable, Errors included, is handed to each registered handler in list order
            // and not rethrown.
            try {
                delegate.run();
            } catch (Throwable t) {
                for (ExceptionHandler handler : (List<ExceptionHandler>) getExceptionHandlers()) {
                    handler.onThrowable(t);
                }
            }
        }
    }


}
