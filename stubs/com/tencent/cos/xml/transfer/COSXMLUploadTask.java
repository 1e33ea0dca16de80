// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos.xml.transfer): copies the file into the service's folder, reports a file:// accessUrl on the main thread.
package com.tencent.cos.xml.transfer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class COSXMLUploadTask {
    private static final int INVALID_CREDENTIALS = 10001;
    private static final int IO_ERROR = 10005;

    private final CosXmlSimpleService service;
    private final PutObjectRequest request;

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    COSXMLUploadTask(CosXmlSimpleService service, PutObjectRequest request) {
        this.service = service;
        this.request = request;
    }

    /** The upload runs once the listener is set, on the main thread's next turn. */
    public void setCosXmlResultListener(final CosXmlResultListener listener) {
        // Nothing runs until a listener is set, and the copy happens on the main thread; in the
        // SDK the upload starts in TransferManager.upload and its I/O runs off the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (request.getCredential() == null) {
                    listener.onFail(request, new CosXmlClientException(INVALID_CREDENTIALS, "no credentials"), null);
                    return;
                }
                if (!request.getCredential().isValid()) {
                    listener.onFail(request, null, new CosXmlServiceException("Request has expired"));
                    return;
                }
                File target = service.objectFile(request.getBucket(), request.getCosPath());
                try {
                    copy(new File(request.getSrcPath()), target);
                } catch (IOException e) {
                    listener.onFail(request, new CosXmlClientException(IO_ERROR, e.toString()), null);
                    return;
                }
                COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
                result.accessUrl = Uri.fromFile(target).toString();
                listener.onSuccess(request, result);
            }
        });
    }

    private static void copy(File source, File target) throws IOException {
        File dir = target.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
