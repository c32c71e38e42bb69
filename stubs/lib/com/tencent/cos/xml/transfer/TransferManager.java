// Stand-in for the Tencent COS SDK's transfer manager: starts an upload task for a file.
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {

    private final CosXmlSimpleService service;

    /**
     * The config is ignored here. The COS SDK's transfer manager uses it to decide when to split a
     * file into a multipart upload.
     */
    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts uploading the file at once; uploadId (resuming an earlier upload) is not supported. */
    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, uri);
        task.start();
        return task;
    }
}
