/*
 * Builds a Volley request that sends one file, plus optional text fields, as a multipart/form-data
 * body and reports upload progress as a percentage. getHeaders adds the authorization and device
 * headers and turns the JSON parameters into extra headers. getBody writes the form fields, then
 * the file part, then the closing boundary into memory through ProgressUtilClass. Each write there
 * calls internalProgressListener with the running byte count, which converts it to a percent of
 * the file length and passes changes on to the caller's listener. The server reply is parsed as a
 * JSONObject and handed to the response listener.
 */
package com.example;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MultipartUploadRequest<T> extends Request<T> {

    /**
     * The first constructor always uses this type; the second uses it only when no MIME type is
     * found for the file's extension.
     */
    private final String defaultContentType = "image/*";
    private final File file;
    private final Response.Listener<T> responseListener;
    private JSONObject jsonParams;
    private Map<String, String> formParams;
    /**
     * Holds the last percent reported, so repeated values are not passed on.
     */
    private long lastPercent;
    /**
     * Static, so the index passed by the most recently built request is the one ProgressUtilClass
     * reports in its progress callbacks.
     */
    private static int progressIndex;
    /**
     * The caller's listener; when it is null, progress is still computed but not passed on.
     */
    ProgressListener2 progressListener;
    // Turns the number of bytes written into a percentage of the file size
    ProgressListener2 internalProgressListener = new ProgressListener2() {
        @Override
        public void onProgress(String filePath, long percent, int progressIndex) {
            // percent here holds the byte count written so far: 2048 bytes of a 4096-byte file
            // gives (2048 / 4096) * 100 = 50. The count also includes boundary and header bytes,
            // so the result can rise above 100 near the end, and an empty file makes the float
            // division infinite.
            long newPercent = (long) ((((float) percent) / ((float) file.length())) * 100);
            // Several writes that fall within the same whole percent produce only one callback.
            if (lastPercent != newPercent) {
                if (progressListener != null) {
                    // Uses this request's own path and index, not the shared values that
                    // ProgressUtilClass passes in as arguments.
                    progressListener.onProgress(requestFilePath, newPercent, requestProgressIndex);
                }
            }
            lastPercent = newPercent;
        }

        @Override
        public void onFileUploaded(String filePath, int progressIndex, String response) {

        }

        @Override
        public void onFileFailed(String filePath, int progressIndex) {

        }

    };
    String authToken;
    private String dashes = "--";
    /**
     * The same boundary appears in the Content-Type header from getBodyContentType and in every
     * part delimiter written by getBody, so changing it here changes both.
     */
    private String boundary = "****";
    private String newline = "\r\n";
    private String contentType = defaultContentType;
    /**
     * The part's filename: the first constructor leaves it as "file", and the second replaces it
     * with the file's own name.
     */
    private String fileName = "file";
    /**
     * Static, shared by all instances and read by ProgressUtilClass; the last constructor to run
     * decides the path ProgressUtilClass reports.
     */
    private static String filePath;
    /**
     * Per-request copies of the path and index, which later constructors cannot overwrite.
     */
    private String requestFilePath;
    private int requestProgressIndex;

    public MultipartUploadRequest(String url, ProgressListener2 listener, Response.ErrorListener errorListener,
                                  Response.Listener<T> responseListener,
                                  int requestType, File file, String authToken, String filePath,int progressIndex,String params,HashMap<String, String> stringMap) {

        super(requestType, url, errorListener);

        this.responseListener = responseListener;
        this.file = file;
        this.authToken = authToken;
        this.progressListener = listener;
        MultipartUploadRequest.filePath = filePath;
        MultipartUploadRequest.progressIndex = progressIndex;
        this.requestFilePath = filePath;
        this.requestProgressIndex = progressIndex;
        this.formParams = stringMap;
        // If params does not parse as JSON, the stack trace is printed and jsonParams stays null,
        // so getHeaders adds no parameter headers.
        try {
            jsonParams = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Takes the parameters as a JSONObject already and derives the part's filename and MIME type
     * from the file itself.
     */
    public MultipartUploadRequest(String url, ProgressListener2 listener, Response.ErrorListener errorListener,
                                  Response.Listener<T> responseListener,
                                  int requestType, File file, String authToken, JSONObject jsonParameters,Map<String, String> stringMap) {

        super(requestType, url, errorListener);

        this.responseListener = responseListener;
        this.file = file;
        this.authToken = authToken;
        this.progressListener = listener;
        this.jsonParams = jsonParameters;
        this.formParams = stringMap;
        fileName = file.getName();
        // Unqualified, this writes the shared static field, and the next line copies it into the
        // per-request field.
        filePath = file.getAbsolutePath();
        requestFilePath = filePath;
        // No index argument exists here, so this copies the static progressIndex left by the last
        // first-form constructor, or 0 if none has run.
        requestProgressIndex = progressIndex;
        String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType != null)
            contentType = mimeType;

    }


    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Volley's base implementation returns an empty immutable map, which is replaced here so
        // that the puts below succeed.
        Map<String, String> headers = super.getHeaders();
        if (headers == null || headers.equals(Collections.emptyMap())) {
            headers = new HashMap<>();
        }
        headers.put("Authorization", this.authToken);
        headers.put("device-os", "android");
        headers.put("x-device-os", "android");

        if(jsonParams != null){
            // This is a copy, so the removals below leave jsonParams intact for later calls.
            try {
                JSONObject paramsTemp = new JSONObject(jsonParams.toString());
                // Authorization and device-os keys in the parameters are dropped so that the loop
                // below cannot replace the values set above.
                if (paramsTemp.has("Authorization")){
                    paramsTemp.remove("Authorization");
                }
                if (paramsTemp.has("device-os")){
                    paramsTemp.remove("device-os");
                }
                // Content-Type is added only when jsonParams is non-null.
                headers.put("Content-Type", getBodyContentType());
                // Three known keys move to differently named headers (device_id becomes device-id,
                // for example) and are removed so that the loop does not add them again under
                // their original names.
                if (paramsTemp.has("device_id")) {
                    headers.put("device-id",paramsTemp.getString("device_id"));
                    paramsTemp.remove("device_id");
                }
                if (paramsTemp.has("version_name")) {
                    headers.put("X-version-name",paramsTemp.getString("version_name"));
                    paramsTemp.remove("version_name");
                }
                if (paramsTemp.has("version_code")) {
                    headers.put("X-version-code",paramsTemp.getString("version_code"));
                    paramsTemp.remove("version_code");
                }
                // Every remaining key becomes a header; a JSONException on any key ends the loop
                // through the catch, and headers already added are kept.
                Iterator<String> iterator = paramsTemp.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = paramsTemp.getString(key);
                    headers.put(key, value);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        // The charset label follows the boundary; writeString encodes with the platform default
        // charset, which is UTF-8 on Android.
        return "multipart/form-data; boundary=" + boundary + "; charset=utf-8";
    }

    @Override
    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        return super.setRetryPolicy(retryPolicy);
    }

    @Override
    public byte[] getBody() {
        // The whole body, including the file, is built in memory, so progress measures bytes
        // reaching this buffer, not bytes sent over the network.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ProgressUtilClass dos = new ProgressUtilClass(bos,internalProgressListener);
        try {
            // Form fields come before the file part, and writeFormField skips fields whose value
            // is null or empty.
            if (formParams != null) {
                for (Map.Entry<String, String> entry : formParams.entrySet()) {
                    writeFormField(dos, entry.getKey(), entry.getValue());
                }
            }
            Map<String, FilePart> fileParts = createFileParts();
            if (fileParts != null && fileParts.size() > 0) {
                writeFileParts(dos, fileParts);
            }
            // The closing delimiter, "--" + boundary + "--" + CRLF, ends the multipart body.
            dos.writeString(dashes + boundary + dashes + newline);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown as an unchecked exception because getBody declares no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    private Map<String, FilePart> createFileParts() {
        // Always holds one entry keyed "file", which becomes the part's name attribute.
        Map<String, FilePart> params = new HashMap<String, FilePart>();
        params.put("file", new FilePart(this.fileName, this.file, this.contentType));
        return params;
    }

    private void writeFileParts(ProgressUtilClass dos, Map<String, FilePart> files) throws IOException {
        for (Map.Entry<String, FilePart> entry : files.entrySet()) {
            writeFilePart(dos, entry.getValue(), entry.getKey());
        }
    }

    private void writeFormField(ProgressUtilClass dos, String fieldName, String value) throws IOException {
        // TextUtils.isEmpty treats null and "" alike, so such fields are left out of the body
        // entirely.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // Each field is written as a delimiter line, a Content-Disposition line, a blank line,
        // then the value followed by CRLF.
        dos.writeString(dashes + boundary + newline);
        dos.writeString("Content-Disposition: form-data; name=\"" + fieldName + "\"" + newline);
        dos.writeString(newline);
        dos.writeString(value + newline);
    }

    private void writeFilePart(ProgressUtilClass dos, FilePart file, String partKey) throws IOException {
        dos.writeString(dashes + boundary + newline);
        dos.writeString("Content-Disposition:form-data; name=\"" + partKey + "\"; filename=\"" + file.getFileName() + "\"" + newline);
        // The Content-Type line also carries the blank line that ends the part headers, so with no
        // content type the file bytes follow the Content-Disposition line directly.
        if (file.getContentType() != null && !file.getContentType().trim().isEmpty()) {
            dos.writeString("Content-Type: " + file.getContentType() + newline + newline);
        }
        int nRead = 0;
        FileInputStream fileInputStream = new FileInputStream(file.getFile());
        try {
            byte[] buffer = new byte[4096];
            // Copies the file in chunks of up to 4096 bytes; each chunk goes through
            // ProgressUtilClass.write and triggers one progress callback.
            while ((nRead = fileInputStream.read(buffer)) != -1) {
                dos.write(buffer, 0, nRead);
            }
        } finally {
            // Closed in finally so the file handle is released even if a write throws.
            fileInputStream.close();
        }
        dos.writeString(newline);
    }

    /**
     * Counts every byte written through it and reports the running total, with the class-wide path
     * and index, to the given listener.
     */
    public static class ProgressUtilClass extends FilterOutputStream {

        private final ProgressListener2 progListener;
        private long transferred;

        public ProgressUtilClass(OutputStream out, ProgressListener2 listener) {
            super(out);
            this.progListener = listener;
            this.transferred = 0;
        }

        public void writeString(String message) throws IOException {
            byte[] bytes = message.getBytes();
            // Goes through the overridden write, so the bytes of strings count toward progress as
            // well.
            write(bytes, 0, bytes.length);
        }

        @Override
        public void write(byte[] buffer, int offset, int length) throws IOException {
            // Writes the whole chunk to the wrapped stream instead of using FilterOutputStream's
            // byte-by-byte default, so each call adds its length once and makes one callback.
            out.write(buffer, offset, length);
            transferred += length;
            if (progListener != null) {
                progListener.onProgress(filePath, transferred,progressIndex);
            }
        }

        @Override
        public void write(int oneByte) throws IOException {
            out.write(oneByte);
            transferred++;
            if (progListener != null) {
                progListener.onProgress(filePath, transferred,progressIndex);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes with the charset named in the response headers; Volley's parser falls back
            // to ISO-8859-1 when none is given.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // The cast assumes T is JSONObject; a body that is not a JSON object, such as an array
            // or plain text, becomes a ParseError.
            return Response.success((T) new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
    }

    @Override
    public void deliverResponse(T response) {
        // responseListener is required, because it is called here without a null check.
        responseListener.onResponse(response);
    }

    /**
     * An inner class holding the filename, file and content type for one file part.
     */
    public class FilePart {
        private String fileName;
        private File file;
        private String contentType;

        public FilePart(String fileName, File file, String contentType) {
            this.fileName = fileName;
            this.file = file;
            this.contentType = contentType;
        }

        public String getFileName() {
            return this.fileName;
        }

        public File getFile() {
            return this.file;
        }

        public String getContentType() {
            return this.contentType;
        }

    }
}
