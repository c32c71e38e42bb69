/*
 * Collects bindings between an activity's views and theme attributes, and reapplies them when the
 * theme changes. The builder looks up each view by id at the moment a binding method is called,
 * pairs it with an attribute id in a binding object, and stores it in a set. Switching theme sets
 * the activity theme first, then hands the activity's current theme and the theme id to every
 * stored binding.
 */
package app.view;

import binding.ViewBinding2;
import binding.TextBinding;
import binding.TabBinding;
import binding.ImageBinding;
import binding.RadioBinding;
import binding.TextAttributeBinding;
import binding.ViewThemeBinding;
import binding.ViewAttributeBinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.HashSet;
import java.util.Set;

public final class ViewBinder {

    public static class Builder {

        public Activity activity;

        /**
         * Hash set: equal bindings are kept once, and the order in which they are applied is not
         * fixed.
         */
        public Set<ViewBinding2> bindings = new HashSet<>();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * getActivity returns null for a fragment that is not yet attached, and later view lookups
         * would then fail.
         */
        public Builder(Fragment fragment) {
            this.activity = fragment.getActivity();
        }

        /**
         * Each binding method looks up its view right away, so the content view must already be
         * set; the typed variants throw ClassCastException for a view of another class.
         */
        public Builder background(int id, int attr) {
            return bind(new ViewThemeBinding(findView(id), attr));
        }

        public Builder viewAttribute(int id, int attr) {
            return bind(new ViewAttributeBinding(findView(id), attr));
        }

        public Builder image(int id, int attr) {
            return bind(new ImageBinding((ImageView) findView(id), attr));
        }

        public Builder tab(int id, int attr) {
            return bind(new TabBinding((TabLayout) findView(id), attr));
        }

        public Builder textColor(int id, int attr) {
            return bind(new TextBinding((TextView) findView(id), attr));
        }

        public Builder textAttribute(int id, int attr) {
            return bind(new TextAttributeBinding((TextView) findView(id), attr));
        }

        public Builder bind(ViewBinding2 binding) {
            this.bindings.add(binding);
            return this;
        }

        public Builder radio(int id, int attr) {
            return bind(new RadioBinding((RadioButton) findView(id), attr));
        }

        /**
         * Order matters: the activity theme is set before applyTheme reads it back through
         * getTheme.
         */
        public void setTheme(int theme) {
            activity.setTheme(theme);
            applyTheme(theme);
        }

        public final void applyTheme(int theme) {
            Resources.Theme cTheme = activity.getTheme();
            for (ViewBinding2 binding : bindings) {
                binding.apply(cTheme, theme);
            }
        }

        public final View findView(int id) {
            return activity.findViewById(id);
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }

    public Builder builder;

    public ViewBinder(Builder builder) {
        this.builder = builder;
    }

    public void applyThemeRes(int theme) {
        builder.setTheme(theme);
    }
}
