package com.welmerel.cartoon.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.ToastUtil
import app.util2.showApplaudHint
import com.valberex.http.ApiResponseObserver
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReply
import com.welmerel.cartoon.data.http.dynamic.comment.SendCommentResult

class DynamicDetailActivity {

    /**
     * Configures the observer for one reply, keeping the target reply and its position so the
     * success callback can insert the new reply there.
     */
    private class ReplyCommentObserverBuilder(
        private val activity: DynamicDetailActivity,
        private val reply: DynamicCommentReply,
        private val pos: Int
    ) : (ApiResponseObserver<SendCommentResult>) -> Unit {

        override fun invoke(observer: ApiResponseObserver<SendCommentResult>) {
            observer.onSuccess(ReplySuccessCallback(activity, reply, pos))
            observer.onMessage(ShowToastMessage)
            observer.onError(ShowErrorMessage)
            // A comment refresh is registered as the completion step, separate from the success
            // and error handlers.
            observer.onComplete(RefreshCommentsAction(activity))
        }

        private class ReplySuccessCallback(
            private val activity: DynamicDetailActivity,
            private val reply: DynamicCommentReply,
            private val pos: Int
        ) : (Int, String, SendCommentResult?) -> Unit {

            override fun invoke(p1: Int, p2: String, p3: SendCommentResult?) {
                // The success result must be non-null: a null result throws a NullPointerException
                // here, before the reply is added or the hint shown.
                dispatchAddReply(reply, activity, pos, p3!!)
                showApplaudHint(activity.getString(com.zaldaria.cartoon.R.string.dd_reply_success))
            }
        }

        private class RefreshCommentsAction(private val activity: DynamicDetailActivity) :
            () -> Unit {

            override fun invoke() {
                activity.refreshComments()
            }
        }

        private object ShowToastMessage : (String) -> Unit {
            override fun invoke(p1: String) {
                ToastUtil.showShort(p1)
            }
        }

        /**
         * The error code is ignored; only the message text reaches the user.
         */
        private object ShowErrorMessage : (Int, String) -> Unit {
            override fun invoke(p1: Int, p2: String) {
                ToastUtil.showShort(p2)
            }
        }
    }

    private class RefreshCommentsRunnable(private val activity: DynamicDetailActivity) :
        () -> Unit {

        override fun invoke() {
            activity.refreshComments()
        }

    }

    private object ShowMessageToast : (String) -> Unit {
        override fun invoke(msg: String) {
            ToastUtil.showShort(msg)
        }
    }

    /**
     * The code is dropped; only the message is shown.
     */
    private object ShowFailureMessage : (Int, String) -> Unit {
        override fun invoke(code: Int, errorMsg: String) {
            ToastUtil.showShort(errorMsg)
        }
    }

    /**
     * Reads the factory when invoked, not when constructed, so the activity's current default is
     * returned.
     */
    private class DefaultFactoryProducer(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {

        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    private class ViewModelStoreProducer(private val activity: ComponentActivity) :
        () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    private class DefaultExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {

        /**
         * The producer is called again on every invoke; its result is never cached.
         */
        override fun invoke(): CreationExtras {
            // 如果 extrasProducer 不为空并且返回的结果不为空，使用 extrasProducer 返回的结果
            // 否则使用 activity 的 defaultViewModelCreationExtras
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }
}
