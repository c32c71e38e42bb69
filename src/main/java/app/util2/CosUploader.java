/*
 * Uploads a batch of local images to a cloud object storage bucket one after another and hands
 * back the list of access URLs. The constructor builds an HTTPS storage client whose temporary
 * credentials come from a backend call in TmpSecretCredentialProvider. upload resets the shared
 * URL list and queue, then uploadNext takes the head of the queue and passes it to uploadFile.
 * Each success appends the URL and recurses, so URLs come back in input order. The first failure
 * ends the batch, and the files after it are never sent.
 */
package app.util2;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.DynamicApi;
import app.config3.AppHolder;

import com.valberex.http.response.ResponseResult;
import com.welmerel.cartoon.data.http.dynamic.UploadTmpSecret;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudAuthenticationException;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CosUploader {
    /**
     * Built once in the constructor and reused by every uploadFile call, including its credential
     * refreshes.
     */
    public CosXmlSimpleService service;

    /**
     * Shared batch state, owned by the current upload call and reset at its start; the same list
     * instance is handed to onSuccess, so a later upload clears what an earlier caller received.
     */
    public List<String> uploadedUrls = new ArrayList<>();
    public LinkedList<Uri> pendingUris = new LinkedList<>();

    /**
     * Target bucket; each object key is folder + "/" + a key built in uploadFile.
     */
    public String bucket;
    public String folder;
    public String keyPrefix;

    public CosUploader(String region, String bucket, String folder, String keyPrefix) {
        this.bucket = bucket;
        this.folder = folder;
        this.keyPrefix = keyPrefix;

        // Region comes from the caller; isHttps(true) makes all storage traffic use HTTPS.
        CosXmlServiceConfig config =
            new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();

        // The credential provider is called by the SDK when it needs fresh signing keys, not by
        // this class directly.
        service =
            new CosXmlSimpleService(AppHolder.INSTANCE.getContext(),
                config,
                new TmpSecretCredentialProvider());
    }

    /**
     * With an empty list, uploadNext finds nothing to poll and reports success with an empty list
     * at once.
     */
    public void upload(List<Uri> uris, UploadCallback<List<String>> callback) {
        uploadedUrls.clear();
        pendingUris.clear();
        pendingUris.addAll(uris);
        uploadNext(callback);
    }

    public static class TmpSecretCredentialProvider extends
        BasicLifecycleCredentialProvider {

        public TmpSecretCredentialProvider() {
        }

        /**
         * Blocks on a synchronous Retrofit execute. The inner throws are also caught below and
         * rewrapped, so every failure reaches the SDK as a QCloudClientException whose cause holds
         * the message.
         */
        @Override
        public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            //上传临时密钥
            Call<ResponseResult<UploadTmpSecret>> call =
                DynamicApi.INSTANCE.getUploadTmpSecret();

            String httpResponse = "fetch new credentials error";
            String realTmpSecretId;
            String realTmpSecretKey;
            String realSessionToken;
            long expiredTime;
            long startTime;

            try {
                Response<ResponseResult<UploadTmpSecret>>
                    execute = call.execute();
                if (execute.isSuccessful()) {
                    ResponseResult<UploadTmpSecret> body = execute.body();
                    if (body != null) {
                        if (body.isSuccess() && body.getData() != null) {
                            realTmpSecretId = body.getData().getRealTmpSecretId();
                            realTmpSecretKey = body.getData().getRealTmpSecretKey();
                            realSessionToken = body.getData().getRealSessionToken();
                            expiredTime = body.getData().getExpiredTime();
                            startTime = body.getData().getStartTime();
                        } else {
                            throw new QCloudClientException(httpResponse,
                                new QCloudAuthenticationException("Api " + "request failure"));
                        }
                    } else {
                        throw new QCloudClientException(httpResponse,
                            new QCloudAuthenticationException("Api " + "request failure"));
                    }
                } else {
                    throw new QCloudClientException(httpResponse,
                        new QCloudAuthenticationException("Api " + "request error"));
                }
            } catch (Exception e) {
                throw new QCloudClientException(httpResponse,
                    new QCloudAuthenticationException(e.getMessage()));
            }

            // startTime and expiredTime from the backend bound the lifetime of this key pair.
            return new SessionQCloudCredentials(realTmpSecretId,
                realTmpSecretKey,
                realSessionToken,
                startTime,
                expiredTime);
        }
    }

    public final void uploadFile(Uri uri, UploadCallback<String> callback) {
        // A new default TransferManager is made per file; only the service is shared.
        TransferConfig transferConfig =
            new TransferConfig.Builder()
                .build();

        TransferManager transferManager = new TransferManager(service,
            transferConfig);

        // The timestamp, prefix and 48 random characters keep names from clashing; e.g. folder
        // "img", prefix "_u_" gives "img/<millis>_u_<48 chars>.jpg". The suffix is always ".jpg",
        // whatever the source format.
        String cosPath =
            System.currentTimeMillis()
                + keyPrefix
                + RandomUtilKt.randomString(48)
                + ".jpg";

        // 上传对象
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket,
            folder + "/" + cosPath,
            uri,
            null);

        cosxmlUploadTask
            .setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request,
                    CosXmlResult result) {
                    // The cast holds because the listener is attached to an upload task, whose
                    // results carry accessUrl.
                    COSXMLUploadTask.COSXMLUploadTaskResult uploadTaskResult =
                        (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    callback.onSuccess(uploadTaskResult.accessUrl);
                }

                @Override
                public void onFail(CosXmlRequest request,
                    @Nullable CosXmlClientException exception,
                    @Nullable CosXmlServiceException serviceException) {
                    // Client-side errors win over service errors; the fallback text is used only
                    // when the SDK supplies neither.
                    String errorMsg = "COS 未知错误";
                    if (exception != null) {
                        errorMsg = exception.getMessage();
                        exception.printStackTrace();
                    } else if (serviceException != null) {
                        errorMsg = serviceException.getErrorMessage();
                        serviceException.printStackTrace();
                    } else {
                        Logger.INSTANCE.logDebug("CosHelper", "文件上传失败");
                    }
                    callback.onFailure(errorMsg);
                }
            });
    }

    public final void uploadNext(UploadCallback<List<String>> callback) {
        // poll removes the head, so each URI is uploaded at most once per batch.
        Uri nextUri = pendingUris.poll();
        if (nextUri == null) {
            callback.onSuccess(uploadedUrls);
            return;
        }
        uploadFile(nextUri, new UploadCallback<String>() {
            @Override
            public void onSuccess(@NonNull String result) {
                // Only after this file finishes does the next start, so uploads never overlap.
                uploadedUrls.add(result);
                uploadNext(callback);
            }

            @Override
            public void onFailure(String message) {
                // The remaining URIs stay in pendingUris until the next upload call clears them.
                callback.onFailure(message);
            }
        });

    }

    /**
     * Each batch calls exactly one of these once: onSuccess at the end or onFailure at the first
     * error.
     */
    public interface UploadCallback<T> {
        void onSuccess(@NonNull T result);

        void onFailure(String message);
    }
}
