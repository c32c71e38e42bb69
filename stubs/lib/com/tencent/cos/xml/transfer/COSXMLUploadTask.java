// Stand-in for the Tencent COS SDK's upload task: on a worker thread it gets the credentials from
// the service's provider, reads the file and sends it with HTTP PUT to
// <endpoint>/cos/<bucket>/<key>, where <endpoint> is the Java system property cartoon.cos.endpoint
// (the server stand-in). The result listener is called on the main looper: success carries the
// stored object's URL (the same address, where the server serves it back), failure a client error
// (no endpoint, no credentials, unreadable file, no connection) or a service error (non-2xx answer).
package com.tencent.cos.xml.transfer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class COSXMLUploadTask {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final CosXmlSimpleService service;
    private final CosXmlRequest request;
    private final Uri uri;

    private CosXmlResultListener listener;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;
    private boolean done;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, Uri uri) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.uri = uri;
    }

    /** The listener may be set after the task started; a finished task reports to it at once. */
    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            this.listener = listener;
            if (!done) {
                return;
            }
        }
        MAIN.post(this::report);
    }

    void start() {
        WORKER.execute(() -> {
            try {
                COSXMLUploadTaskResult uploaded = new COSXMLUploadTaskResult();
                uploaded.accessUrl = put();
                result = uploaded;
            } catch (CosXmlClientException e) {
                clientException = e;
            } catch (CosXmlServiceException e) {
                serviceException = e;
            }
            boolean report;
            synchronized (this) {
                done = true;
                report = listener != null;
            }
            if (report) {
                MAIN.post(this::report);
            }
        });
    }

    private void report() {
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }

    private String put() throws CosXmlClientException, CosXmlServiceException {
        String endpoint = System.getProperty("cartoon.cos.endpoint");
        if (endpoint == null || endpoint.isEmpty()) {
            throw new CosXmlClientException("no upload endpoint: system property cartoon.cos.endpoint is not set", null);
        }
        QCloudLifecycleCredentials credentials;
        try {
            credentials = service.credentialProvider.getCredentials();
        } catch (Exception e) {
            throw new CosXmlClientException("no credentials: " + e.getMessage(), e);
        }
        String url = endpoint + "/cos/" + request.bucket + "/" + request.cosPath;
        try {
            byte[] body = read();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(body.length);
                String type = service.context.getContentResolver().getType(uri);
                connection.setRequestProperty("Content-Type", type != null ? type : "application/octet-stream");
                // Only the temporary token from the credentials goes with the request. The COS SDK
                // also signs each request with the secret id and key, and this stub never does.
                if (credentials.getToken() != null) {
                    connection.setRequestProperty("x-cos-security-token", credentials.getToken());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    InputStream error = connection.getErrorStream();
                    String message = error == null ? connection.getResponseMessage() : new String(readAll(error), "UTF-8");
                    throw new CosXmlServiceException(code, message);
                }
                return url;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new CosXmlClientException("upload of " + uri + " failed: " + e.getMessage(), e);
        }
    }

    private byte[] read() throws IOException {
        InputStream in = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? new FileInputStream(uri.getPath())
                : service.context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return readAll(in);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
