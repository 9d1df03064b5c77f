/*
 * Runs a foreground service that, for each start, takes a video path and an upload request from
 * the intent, optionally compresses the video into the app's "compressed" folder, and passes the
 * result to MediaUploadManager. onStartCommand either rejects the start, uploads directly, or
 * starts VideoCompressor with a CompressionCallback. That callback then uploads the compressed
 * copy, or the original through startFileUploadIfFileExists. Upload results come back through the
 * IMediaUploadCallback methods, which log analytics and decrement uploadsRunning; reaching zero
 * stops the service, and onDestroy deletes the collected files. requestId and tempFilePath are
 * single fields that each start overwrites, so events from an earlier upload carry the newest
 * request id.
 */
package com.welbevia.provider.welbevia_android_provider.cameraflow.videoupload

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.ErrorLogger
import com.example.IMediaUploadCallback
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.example.MediaUploadManager
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.welbevia.provider.welbevia_android_provider.mediaUploadS3.model.UploadRequestDataModel
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import org.json.JSONObject

class S3UploadService : Service(), IMediaUploadCallback {

    /**
     * Custom notification layout, rebuilt on each start; onProgressChanged writes the upload
     * progress bar into whichever instance is current.
     */
    var contentView: RemoteViews? = null
    /**
     * Holds only the latest start's path. onStartCommand copies it into the local tempPath, so the
     * work it launches keeps its own path even after a later start replaces this field.
     */
    private var tempFilePath: String? = null
    // Every start's file, all removed once the service ends.
    private val tempFilePaths = mutableListOf<String>()
    // Uploads started and not yet ended; the last one to end stops the service.
    private var uploadsRunning = 0

    private val primaryChannel: String
    private val notifyId: Int
    /**
     * One value for the whole service, not one per upload. Each start replaces it, and every
     * analytics event reads it at the moment it fires, including those sent from
     * CompressionCallback through getRequestId.
     */
    private var requestId: String? = ""

    /**
     * primaryChannel is both the builder's channel id and the id created in
     * buildNotificationChannel, so the two must stay equal for the foreground notification to find
     * its channel on API 26 and above.
     */
    init {
        primaryChannel = "Upload"
        notifyId = 9009
    }

    /**
     * Reads "file_path", "request_data", "should_compress" and "request_id" from the intent. Each
     * start ends in one of three ways: it is rejected and stops itself, it uploads the file
     * directly, or it compresses the file first.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {


        // Null extras or a missing key give a null path, which the validation below rejects.
        tempFilePath = intent.extras?.getString("file_path")
        tempFilePath?.let { tempFilePaths.add(it) }

        val uploadRequestModel =
            intent.extras?.getParcelable<UploadRequestDataModel>("request_data")

        // Compression is on unless the intent sets it to false; a missing key or null extras both
        // give true.
        val shouldCompress =
            intent.extras?.getBoolean("should_compress", true) ?: true
        // Gives "" when the key is missing but null when the intent has no extras.
        requestId = intent.extras?.getString("request_id" , "")


        contentView =
            RemoteViews(packageName, AppResources.layout.layout_upload_progress_notification)

        // Created before startForeground, because on API 26 and above the notification needs an
        // existing channel.
        buildNotificationChannel(this)

        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, primaryChannel)
                .setCustomContentView(contentView)
                .setSmallIcon(AppResources.drawable.ic_launcher)
                .setCustomBigContentView(contentView)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
        // startForeground is called before any branch, so the notification is shown even when
        // validation fails right after. Those failure branches then call stopSelf.
        startForeground(notifyId, builder.build())

        // Neither failure branch increments uploadsRunning. stopSelf(startId) stops the service
        // only if this is the most recent start, so a later start that is still running keeps it
        // alive.
        if (uploadRequestModel != null) {
            val tempPath = tempFilePath
            // A null path, a missing file or a zero-byte file all count as failure; for example,
            // an existing empty file is rejected the same way as a missing one.
            if (tempPath == null || !File(tempPath).exists() || File(tempPath).length() <= 0) {
                val bodyJsonObject = JSONObject()
                // A non-null path logs whether the file exists and its size; the run branch covers
                // the null path.
                tempPath?.apply {
                    bodyJsonObject.put(
                            "failed_message",
                            "file exists : ${File(this).exists()}"
                    )
                    ErrorLogger.logException(FileNotFoundException("Upload Service : original file exists ? ${File(this).exists()} , file path : $this, fileSize : ${File(this).length()}"))
                } ?: run {
                    bodyJsonObject.put(
                        "failed_message",
                        "file path is null"
                    )
                    ErrorLogger.logException(FileNotFoundException("Upload Service : original file path is null"))
                }
                AnalyticsEventLogger.logSectionValueLead(
                    "s3_video_upload_service_video_processing_upload",
                    "failed",
                    bodyJsonObject.toString(),
                    requestId
                )
                stopSelf(startId)

            } else if (!shouldCompress || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Direct path for compression turned off or API below 21. The counter is raised
                // before upload() so that a result callback fired during that call still finds
                // this upload counted.
                uploadsRunning++
                MediaUploadManager(uploadRequestModel).upload(tempPath, this)
            } else {
                // Counted once for the whole compress-then-upload chain. Compression callbacks
                // leave the counter alone, and the upload started from them brings it back down
                // through onCompletion, onError or onCancelled.
                uploadsRunning++

                File(tempPath).let { file ->
                    val compressedDir =
                        File(applicationContext.filesDir, "compressed")
                    if (!compressedDir.exists()) {
                        compressedDir.mkdirs()
                    }
                    // The destination takes the source file name, so two sources with the same
                    // name share one destination path, and cleanUp rebuilds this same path.
                    val desFile =
                        File(
                            compressedDir,
                            file.name
                        )
                    val destPath: String
                    // A leftover copy is deleted and recreated empty. If createNewFile fails, the
                    // error is only logged and compression still starts.
                    if (desFile.exists()) {
                        desFile.delete()
                        try {
                            desFile.createNewFile()
                        } catch (e: IOException) {
                            ErrorLogger.logException(IOException("Service Upload File IO " +e.stackTrace + " : its not exists, file : ${desFile.path} , request-id : $requestId"))
                            e.printStackTrace()
                        }
                    }

                    destPath = desFile.path
                    // The compressor reports back only through the CompressionCallback, which
                    // carries this start's files, so concurrent starts do not mix up their files.
                    VideoCompressor.start(
                        tempPath,
                        destPath,
                        CompressionCallback(
                            uploadRequestModel = uploadRequestModel,
                            originalFile = file,
                            compressedFile = desFile,
                            service = this,
                            filePath = tempPath,
                        shouldCompress = shouldCompress
                        ),
                        VideoQuality.MEDIUM,
                        false,
                        false
                    )
                }
            }
        } else {
            //log analytics event
            val bodyJsonObject = JSONObject()
            bodyJsonObject.put(
                    "failed_message",
                    "Upload data model is null"
            )
            AnalyticsEventLogger.logSectionValueLead(
                "s3_video_upload_service_video_processing_upload",
                "failed",
                bodyJsonObject.toString(),
                requestId
            )
            stopSelf(startId)
        }


        return START_NOT_STICKY
    }

    /**
     * Keeps one start's request model and files for the compressor's callbacks. The request id is
     * not stored here; it is read from the service when each event fires.
     */
    private class CompressionCallback(
        private val uploadRequestModel: UploadRequestDataModel,
        private val originalFile: File,
        private val compressedFile: File,
        private val service: S3UploadService,
        private val filePath : String,
        private val shouldCompress : Boolean,
    ) : CompressionListener {

        /**
         * Logs the original size before compression begins, to compare with
         * after_compress_file_size in onSuccess.
         */
        override fun onStart() {
            //log analytics event
            val bodyJsonObject = JSONObject()
            bodyJsonObject.put("final_url", uploadRequestModel.url)
            bodyJsonObject.put("before_compress_file_size", originalFile.length())
            AnalyticsEventLogger.logSectionValueLead(
                "s3_video_upload_service_video_processing_compression",
                "started",
                bodyJsonObject.toString(),
                this.service.getRequestId()
            )


        }

        /**
         * Logs the compressed size, then uploads the compressed copy, or the original if the copy
         * is missing.
         */
        override fun onSuccess() {
            //log analytics event
            val bodyJsonObject = JSONObject()
            bodyJsonObject.put("final_url", uploadRequestModel.url)
            bodyJsonObject.put("after_compress_file_size", compressedFile.length())
            AnalyticsEventLogger.logSectionValueLead(
                "s3_video_upload_service_video_processing_compression",
                "completed",
                bodyJsonObject.toString(),
                this.service.getRequestId()
            )

            // Success with no output file falls back to the original path, which is checked again
            // before upload.
            if (!compressedFile.exists()) {
                ErrorLogger.logException(IllegalArgumentException("Upload Service : compressed file not exists, path : ${compressedFile.path} , request-id : ${this.service.getRequestId()}, and original file exists ? ${originalFile.exists()}"))
                service.startFileUploadIfFileExists(filePath,uploadRequestModel)
            } else {
                MediaUploadManager(uploadRequestModel).upload(compressedFile.path, service)
            }
        }

        /**
         * A compression failure still uploads the original file, as long as it exists and is not
         * empty.
         */
        override fun onFailure(failureMessage: String) {
            //log analytics event
            val bodyJsonObject = JSONObject()
            bodyJsonObject.put("final_url", uploadRequestModel.url)
            bodyJsonObject.put("failed_message", failureMessage)
            AnalyticsEventLogger.logSectionValueLead(
                "s3_video_upload_service_video_processing_compression",
                "failed",
                bodyJsonObject.toString(),
                this.service.getRequestId()
            )
            ErrorLogger.logException(IllegalStateException("Upload Service: file compression failed msg :$failureMessage"))
            service.startFileUploadIfFileExists(filePath,uploadRequestModel)


        }

        /**
         * Compression progress is not shown; the notification's progress bar only follows the
         * upload.
         */
        override fun onProgress(percent: Float) {
        }

        /**
         * Only logs the cancellation; it starts no upload.
         */
        override fun onCancelled() {
            val bodyJsonObject = JSONObject()
            bodyJsonObject.put("final_url", uploadRequestModel.url)
            AnalyticsEventLogger.logSectionValueLead(
                "s3_video_upload_service_video_processing_compression",
                "cancelled",
                bodyJsonObject.toString(),
                this.service.getRequestId()
            )
        }
    }

    /**
     * Uploads only a non-null, existing, non-empty file, the same check as in onStartCommand.
     * Otherwise it logs which case occurred and starts nothing.
     */
    fun startFileUploadIfFileExists(filePath:String?, uploadRequestModel: UploadRequestDataModel){
        if (null!= filePath &&File(filePath).exists()  && File(filePath).length() > 0){
            MediaUploadManager(uploadRequestModel).upload(filePath, this)

        } else {
            filePath?.let {
                ErrorLogger.logException(FileNotFoundException("Upload Service : original file exists ? ${File(it).exists()} , file path : $it, fileSize : ${File(it).length()}"))
            } ?: run {
                ErrorLogger.logException(FileNotFoundException(" Upload Service : original file path is null"))
            }

        }
    }

    /**
     * Private, but still reachable from the nested CompressionCallback, since Kotlin lets nested
     * classes use the outer class's private members.
     */
    private fun getRequestId():String?{
        return this.requestId
    }

    /**
     * Does nothing for a null context or below API 26, where channels do not exist. It runs on
     * every start, and each call uses the same primaryChannel id.
     */
    fun buildNotificationChannel(appContext: Context?) {
        appContext?.let {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }
            val channel = NotificationChannel(
                                primaryChannel,
                appContext.getString(AppResources.string.default_notification_channel_id),
                                NotificationManager.IMPORTANCE_HIGH
                    )
            (it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).run {
                            createNotificationChannel(channel)
                        }
        }
    }


    /**
     * Returning null means clients cannot bind; the service only works through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Upload progress is truncated into the 0–100 bar, so for example 42.7 shows as 42; a null
     * value changes nothing.
     */
    override fun onProgressChanged(progress: Float?) {
        progress?.let {
            contentView?.setProgressBar(AppResources.id.pb_upload_progress, 100, it.toInt(), false)
        }
    }

    /**
     * Logs the URL that MediaUploadManager returned for the finished upload.
     */
    override fun onCompletion(uploadResultUrl: String?) {

        //log analytics event
        val bodyJsonObject = JSONObject()
        bodyJsonObject.put("final_url", uploadResultUrl)
        AnalyticsEventLogger.logSectionValueLead(
                "s3_video_upload_service_video_processing_upload",
                "completed",
                bodyJsonObject.toString(),
            requestId
        )

        // The last running upload to end stops the service, which triggers onDestroy and the file
        // cleanup.
        if (--uploadsRunning <= 0) stopSelf()
    }

    /**
     * Logs the error message, then applies the same counting rule as onCompletion.
     */
    override fun onError(errorMessage: String?) {
        //log analytics event
        val bodyJsonObject = JSONObject()
        bodyJsonObject.put("failed_message", errorMessage)
        AnalyticsEventLogger.logSectionValueLead(
                "s3_video_upload_service_video_processing_upload",
                "failed",
                bodyJsonObject.toString(),
            requestId
        )

        // With two uploads running, the first to end leaves the count at 1 and the service keeps
        // going; the second brings it to 0 and stops the service.
        if (--uploadsRunning <= 0) stopSelf()
    }

    /**
     * Only logs the start id it is given; it does not touch the counter.
     */
    override fun onStarted(id: Int) {
        //log analytics event
        val bodyJsonObject = JSONObject()
        bodyJsonObject.put("upload_start_id", id)
        AnalyticsEventLogger.logSectionValueLead(
                "s3_video_upload_service_video_processing_upload",
                "started",
                bodyJsonObject.toString(),
            requestId
        )
    }

    /**
     * Sends an empty body, then counts the upload as ended like onError does.
     */
    override fun onCancelled() {
        //log analytics event
        AnalyticsEventLogger.logSectionValueLead(
                "s3_video_upload_service_video_processing_upload",
                "cancelled",
                "",
                requestId
        )

        if (--uploadsRunning <= 0) stopSelf()
    }

    /**
     * Files are deleted before super.onDestroy, while applicationContext is still used to rebuild
     * the compressed paths.
     */
    override fun onDestroy() {
        cleanUp()
        super.onDestroy()
    }

    /**
     * Deletes every start's source file and its compressed copy. The copy's path is rebuilt from the
     * source file name, so it must match the "compressed/<name>" layout used in onStartCommand. A
     * start without a path adds nothing to delete.
     */
    fun cleanUp() {
        tempFilePaths.forEach {
            // Each path has its own try, so a failure on one entry still lets the rest be deleted.
            // File.delete returns false for a missing file rather than throwing.
            try {
                val file = File(it)
                val compressedFile =
                    File(applicationContext.filesDir, "compressed/${file.name}")
                file.delete()
                compressedFile.delete()
            } catch (e: Exception) {
                ErrorLogger.logException(IOException("error while file delete ${e.localizedMessage}"))
            }
        }
    }


}
