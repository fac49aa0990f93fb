/*
 * Runs the Android side of an app updater behind a Flutter method channel: it reports the app
 * version, name and install-permission state, queues APK downloads with the system
 * DownloadManager, reports their progress and file path, and launches the package installer.
 * onAttachedToEngine must run first. It sets the channel, the application context and the
 * DownloadManager that the handlers use, and it registers a completion receiver that
 * onDetachedFromEngine unregisters. Dart calls enter onMethodCall, which checks arguments and
 * hands each call to one private handler. Downloads are tracked by the long id DownloadManager
 * returns; Dart gets it as an Int, and each query widens it back.
 */
package com.example.flutter_chen_updater

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.content.FileProvider

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler

import java.io.File

/** FlutterChenUpdaterPlugin */
class FlutterChenUpdaterPlugin : FlutterPlugin, MethodCallHandler {
    private lateinit var channel: MethodChannel
    private lateinit var context: Context
    /**
     * Nullable so handlers reach it with ?.; if it were null, enqueue and query would yield null
     * and each handler would take its fallback reply.
     */
    private var downloadManager: DownloadManager? = null
    /**
     * Holds a Result waiting for a given download id; the receiver removes the entry before
     * replying, so a stored Result is answered at most once.
     */
    private val pendingResults = mutableMapOf<Long, MethodChannel.Result>()

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // The channel name has to match the one the Dart side opens, or no calls arrive here.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "flutter_chen_updater")
        channel.setMethodCallHandler(this)
        context = flutterPluginBinding.applicationContext
        // Fetched once here; every download, progress and path handler goes through this field
        // rather than asking the context again.
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // 注册下载完成广播接收器（Android 13+ 需要指定 RECEIVER_NOT_EXPORTED）
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            // The three-argument overload with an export flag only exists from API 33, so older
            // releases register without it.
            context.registerReceiver(downloadReceiver, filter)
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        // unregisterReceiver throws if the receiver is not registered; the catch keeps a detach
        // after a failed or repeated registration from crashing.
        try {
            context.unregisterReceiver(downloadReceiver)
        } catch (e: Exception) {
            // 忽略注销错误
        }
    }

    /**
     * An unknown method name gets notImplemented. Every known handler replies through
     * result.success even when the operation fails, with a map or boolean that says so. Dart must
     * check the returned value, since no PlatformException is raised, except for the
     * INVALID_ARGUMENTS errors below.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            // 版本和环境检查
            "getAppVersion" -> getAppVersion(result)
            "checkInstallPermission" -> checkInstallPermission(result)
            "isInstallFromUnknownSourcesEnabled" -> isInstallFromUnknownSourcesEnabled(result)
            "getAppName" -> getAppName(result)
            "getAndroidSdkVersion" -> result.success(Build.VERSION.SDK_INT)

            // APK下载
            "downloadFile" -> {
                // call.argument gives null when the key is missing or Dart passed null; both
                // values must be present before any work starts.
                val url = call.argument<String>("url")
                val filePath = call.argument<String>("filePath")
                if (url != null && filePath != null) {
                    downloadFile(url, filePath, result)
                } else {
                    result.error("INVALID_ARGUMENTS", "URL and filePath are required", null)
                }
            }
            "getDownloadProgress" -> {
                // The id arrives as Int because downloadFile sent it narrowed with toInt; the
                // handler widens it again before querying.
                val downloadId = call.argument<Int>("downloadId")
                if (downloadId != null) {
                    getDownloadProgress(downloadId, result)
                } else {
                    result.error("INVALID_ARGUMENTS", "DownloadId is required", null)
                }
            }
            "getDownloadFilePath" -> {
                val downloadId = call.argument<Int>("downloadId")
                if (downloadId != null) {
                    getDownloadFilePath(downloadId, result)
                } else {
                    result.error("INVALID_ARGUMENTS", "DownloadId is required", null)
                }
            }

            "installApk" -> {
                val filePath = call.argument<String>("filePath")
                if (filePath != null) {
                    installApk(filePath, result)
                } else {
                    result.error("INVALID_ARGUMENTS", "FilePath is required", null)
                }
            }

            // 权限请求
            "openInstallFromUnknownSourcesSettings" -> openInstallFromUnknownSourcesSettings(result)
            "requestInstallPermission" -> requestInstallPermission(result)

            else -> result.notImplemented()
        }
    }

    // 下载完成广播接收器
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra becomes -1. Any id without a waiting Result, -1 included, is ignored
            // by the early return.
            val downloadId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: -1L
            val result = pendingResults[downloadId] ?: return
            // Removed before the query, so a second broadcast for the same id finds nothing and
            // cannot reply twice.
            pendingResults.remove(downloadId)

            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager?.query(query)

            // Only the two terminal statuses produce a reply; a row with any other status, or an
            // empty cursor, sends nothing for the Result removed above.
            if (cursor?.moveToFirst() == true) {
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        val filePath = Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))).path
                        val fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        result.success(mapOf("success" to true, "filePath" to filePath, "fileSize" to fileSize))
                    }
                    DownloadManager.STATUS_FAILED -> {
                        val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                        // Here the raw numeric reason is sent; getDownloadProgress instead turns
                        // the code into text through getDownloadErrorMessage.
                        result.success(mapOf("success" to false, "error" to "Download failed with reason: $reason"))
                    }
                }
            }
            cursor?.close()
        }
    }

    /**
     * 获取应用版本信息
     */
    private fun getAppVersion(result: MethodChannel.Result) {
        try {
            // API 33 deprecates the int-flags overload; PackageInfoFlags.of(0) asks for the same
            // flag-free PackageInfo.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
            // versionName may be null, in which case the map carries a null version.
            result.success(mapOf("version" to packageInfo.versionName))
        } catch (e: Exception) {
            // Any lookup failure still yields a map with a version key, so the Dart side gets the
            // same shape on both paths.
            result.success(mapOf("version" to "1.0.0")) // 默认版本
        }
    }

    /**
     * 获取应用名称
     */
    private fun getAppName(result: MethodChannel.Result) {
        try {
            val applicationInfo = context.applicationInfo
            val appName = context.packageManager.getApplicationLabel(applicationInfo).toString()
            result.success(mapOf("name" to appName))
        } catch (e: Exception) {
            // A failure while reading the label falls back to a fixed name instead of an error.
            result.success(mapOf("name" to "App"))
        }
    }

    /**
     * 检查安装权限（仅检查，不弹窗）
     */
    private fun checkInstallPermission(result: MethodChannel.Result) {
        // From Android 8.0 the grant is per app and read with canRequestPackageInstalls. Earlier
        // releases read the global INSTALL_NON_MARKET_APPS setting, where 1 means enabled and a
        // missing value counts as 0.
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.packageManager.canRequestPackageInstalls()
        } else {
            android.provider.Settings.Secure.getInt(
                context.contentResolver,
                android.provider.Settings.Secure.INSTALL_NON_MARKET_APPS, 0
            ) == 1
        }
        // Sends a bare boolean. isInstallFromUnknownSourcesEnabled computes the same value but
        // wraps it as {"enabled": value}, so each Dart caller must expect the matching shape.
        result.success(hasPermission)
    }

    /**
     * 检查是否开启未知来源安装权限
     */
    private fun isInstallFromUnknownSourcesEnabled(result: MethodChannel.Result) {
        val enabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.packageManager.canRequestPackageInstalls()
        } else {
            android.provider.Settings.Secure.getInt(
                context.contentResolver,
                android.provider.Settings.Secure.INSTALL_NON_MARKET_APPS, 0
            ) == 1
        }
        result.success(mapOf("enabled" to enabled))
    }

    /**
     * 打开未知来源安装权限设置页
     */
    private fun openInstallFromUnknownSourcesSettings(result: MethodChannel.Result) {
        try {
            // On 8.0+ the package: URI opens this app's own "install unknown apps" page. Earlier
            // releases have only the global toggle, found under the security settings.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                    data = Uri.parse("package:${context.packageName}")
                }
            } else {
                Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS)
            }
            // The context is the application context, not an activity, and starting an activity
            // from it without NEW_TASK throws.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            // Success only means the settings screen was launched, not that the user granted
            // anything.
            result.success(mapOf("success" to true))
        } catch (e: Exception) {
            result.success(mapOf("success" to false, "error" to e.message))
        }
    }

    /**
     * 清理旧的APK文件
     */
    private fun cleanOldApkFiles(directoryPath: String, fileName: String) {
        try {
            val directory = File(directoryPath)
            if (directory.exists()) {
                // 使用固定文件名匹配
                val baseFileName = fileName.replace(".apk", "")
                // Deletes the exact name plus timestamped copies of it. For fileName "update.apk"
                // the base is "update". "update.apk", "update_42.apk" and "update-7.apk" are
                // deleted, while "update_v2.apk" and "updater.apk" are kept because neither
                // matches the exact name or a digit pattern.
                val oldFiles = directory.listFiles { file, name ->
                    name.startsWith(baseFileName) &&
                            name.endsWith(".apk") &&
                            (name == fileName || matchesOldFilePattern(name, baseFileName))
                }
                // listFiles returns null when the path is not a readable directory. A failure on
                // one file is logged, and the loop goes on to the next.
                oldFiles?.forEach { file ->
                    try {
                        if (file.delete()) {
                            println("删除旧文件: ${file.absolutePath}")
                        }
                    } catch (e: Exception) {
                        println("删除旧文件失败: ${file.absolutePath}, 错误: ${e.message}")
                    }
                }
            }
        } catch (e: Exception) {
            println("清理旧文件时出错: ${e.message}")
        }
    }

    /**
     * 检查文件是否匹配旧文件模式（包含时间戳）
     */
    private fun matchesOldFilePattern(fileName: String, baseFileName: String): Boolean {
        // 匹配 baseFileName-数字.apk 或 baseFileName_数字.apk 的模式
        val pattern1 = Regex("${baseFileName}-\\d+\\.apk")
        val pattern2 = Regex("${baseFileName}_\\d+\\.apk")
        // matches must cover the whole name: with base "app", "app-123.apk" and "app_123.apk"
        // match, but "app-12a.apk" and "app_123.apk.bak" do not.
        return pattern1.matches(fileName) || pattern2.matches(fileName)
    }

    /**
     * 开始下载文件
     */
    private fun downloadFile(url: String, filePath: String, result: MethodChannel.Result) {
        try {
            val file = File(filePath)
            
            // 文件名追加时间戳
            val baseFileName = file.name
            // With millis 42, "app.apk" becomes "app_42.apk", the underscore form that
            // cleanOldApkFiles removes on the next call. A name without ".apk" passes through
            // unchanged and gets no timestamp.
            val fileName = baseFileName.replace(".apk", "_${System.currentTimeMillis()}.apk")
            
            // 清理旧的APK文件
            val downloadDir = file.parent ?: "/storage/emulated/0/Download"
            // Cleanup runs before the new request is queued, using the name without the timestamp,
            // so matching earlier downloads in that directory are gone first.
            cleanOldApkFiles(downloadDir, baseFileName)
            
            // 确保目标目录存在
            file.parentFile?.mkdirs()
            
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            request.setTitle("应用更新")
            request.setDescription("正在下载应用更新...")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            
            // 根据Android版本使用不同的存储策略
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // Android 10+ 使用应用专有存储空间
                val appStorageDir = context.getExternalFilesDir(null)
                // On Android 10+ the file is written under the app's external files dir in
                // "downloads", with filePath supplying only the name; getDownloadFilePath reports
                // the actual location. If that dir is unavailable, the public Downloads folder is
                // used.
                if (appStorageDir != null) {
                    val downloadDir = File(appStorageDir, "downloads")
                    if (!downloadDir.exists()) {
                        downloadDir.mkdirs()
                    }
                    val finalFile = File(downloadDir, fileName)
                    request.setDestinationUri(Uri.fromFile(finalFile))
                    println("Android 10+ 使用应用专有存储: ${finalFile.absolutePath}")
                } else {
                    // 备用方案：使用公共Downloads目录
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    println("备用方案：使用公共Downloads目录")
                }
            } else {
                // Android 9及以下使用传统方式
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                println("Android 9及以下：使用公共Downloads目录")
            }
            
            // 设置网络类型限制
            request.setAllowedOverMetered(true)
            // Allows the download on metered and roaming connections, so it is not held back
            // waiting for another network.
            request.setAllowedOverRoaming(true)
            
            // 设置MIME类型
            request.setMimeType("application/vnd.android.package-archive")
            
            // 设置可见性
            request.setVisibleInDownloadsUi(true)
            
            // 设置网络类型
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            
            // 设置用户代理
            request.addRequestHeader("User-Agent", "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL}) AppleWebKit/537.36")
            // Accept-Encoding identity asks the server not to compress the body, so the bytes
            // saved are the APK itself.
            request.addRequestHeader("Accept", "*/*")
            request.addRequestHeader("Accept-Encoding", "identity")
            
            // 设置下载配置
            request.setAllowedOverMetered(true)
            request.setAllowedOverRoaming(true)

            // enqueue returns the new id; the result is null only when downloadManager is null.
            val downloadId = downloadManager?.enqueue(request)
            if (downloadId != null) {
                println("开始下载，ID: $downloadId, URL: $url, 文件名: $fileName")
                // downloadId is narrowed to Int for Dart. expectedFileName is the timestamped
                // name, needed because it differs from the name in filePath.
                result.success(mapOf(
                    "success" to true, 
                    "downloadId" to downloadId.toInt(),
                    "message" to "Download started",
                    "expectedFileName" to fileName
                ))
            } else {
                result.success(mapOf("success" to false, "error" to "Failed to start download"))
            }
        } catch (e: Exception) {
            println("下载失败: ${e.message}")
            e.printStackTrace()
            // Setup failures, such as an unparsable URL or a rejected destination, are reported as
            // success false with the message rather than as a channel error.
            result.success(mapOf("success" to false, "error" to "下载初始化失败: ${e.message}"))
        }
    }

    /**
     * 获取下载进度
     */
    private fun getDownloadProgress(downloadId: Int, result: MethodChannel.Result) {
        try {
            // Widens the Int id from Dart back to the long that DownloadManager uses.
            val query = DownloadManager.Query().setFilterById(downloadId.toLong())
            val cursor = downloadManager?.query(query)

            if (cursor?.moveToFirst() == true) {
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                val downloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                
                // 获取详细的错误信息
                val isCompleted = (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED)
                var errorReason: String? = null
                
                if (status == DownloadManager.STATUS_FAILED) {
                    val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                    // Only failed downloads carry a reason; for every other status failureReason
                    // is sent as null.
                    errorReason = getDownloadErrorMessage(reason)
                    println("下载失败，原因码: $reason, 描述: $errorReason")
                }

                // Byte counts are narrowed to Int. total is -1 while the size is still unknown, so
                // a Dart percentage must guard it; e.g. 5242880 of 10485760 gives 50%.
                result.success(mapOf(
                    "downloaded" to downloaded.toInt(),
                    "total" to total.toInt(),
                    "status" to status,
                    "isCompleted" to isCompleted,
                    "failureReason" to errorReason
                ))
            } else {
                // With no row for the id, the reply is status -1 and isCompleted true, so a poller
                // stops instead of waiting forever.
                result.success(mapOf(
                    "downloaded" to 0,
                    "total" to 0,
                    "status" to -1,
                    "isCompleted" to true
                ))
            }
            cursor?.close()
        } catch (e: Exception) {
            println("查询下载进度失败: ${e.message}")
            // A query error gives the same stop-polling shape as a missing row, plus the exception
            // message.
            result.success(mapOf(
                "downloaded" to 0,
                "total" to 0,
                "status" to -1,
                "isCompleted" to true,
                "error" to e.message
            ))
        }
    }

    /**
     * 获取下载错误的详细描述
     */
    private fun getDownloadErrorMessage(reason: Int): String {
        // Maps the DownloadManager error constants to readable text. For HTTP errors the reason
        // column holds the HTTP status itself, which falls to the else branch, e.g. 404 gives
        // "未知错误码: 404".
        return when (reason) {
            DownloadManager.ERROR_CANNOT_RESUME -> "无法恢复下载"
            DownloadManager.ERROR_DEVICE_NOT_FOUND -> "未找到存储设备"
            DownloadManager.ERROR_FILE_ALREADY_EXISTS -> "文件已存在"
            DownloadManager.ERROR_FILE_ERROR -> "文件读写错误"
            DownloadManager.ERROR_HTTP_DATA_ERROR -> "HTTP数据传输错误"
            DownloadManager.ERROR_INSUFFICIENT_SPACE -> "存储空间不足"
            DownloadManager.ERROR_TOO_MANY_REDIRECTS -> "重定向次数过多"
            DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> "未处理的HTTP状态码"
            DownloadManager.ERROR_UNKNOWN -> "未知错误"
            else -> "未知错误码: $reason"
        }
    }

    /**
     * 获取下载文件的实际路径
     */
    private fun getDownloadFilePath(downloadId: Int, result: MethodChannel.Result) {
        try {
            val query = DownloadManager.Query().setFilterById(downloadId.toLong())
            val cursor = downloadManager?.query(query)

            if (cursor?.moveToFirst() == true) {
                val localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                // The local URI is null until the download has a file, and let keeps that null
                // instead of parsing it.
                val actualPath = localUri?.let { Uri.parse(it).path }
                // Dart gets the path here, which on Android 10+ is inside the app-specific
                // downloads dir and not the filePath passed to downloadFile.
                result.success(mapOf("filePath" to actualPath))
            } else {
                result.success(mapOf("filePath" to null))
            }
            cursor?.close()
        } catch (e: Exception) {
            result.success(mapOf("filePath" to null, "error" to e.message))
        }
    }

    /**
     * 安装APK（含完整性验证）
     */
    private fun installApk(filePath: String, result: MethodChannel.Result) {
        try {
            println("尝试安装APK: $filePath")
            
            // 检查文件是否存在
            val file = File(filePath)
            // The checks run in order — file exists, .apk suffix, size, ZIP header, install
            // permission — and the first failure replies with success false and returns.
            if (!file.exists()) {
                println("APK文件不存在: ${file.absolutePath}")
                result.success(mapOf("success" to false, "error" to "APK文件不存在: ${file.absolutePath}"))
                return
            }

            // 检查文件是否是APK
            if (!file.name.endsWith(".apk")) {
                println("不是有效的APK文件: ${file.name}")
                result.success(mapOf("success" to false, "error" to "不是有效的APK文件"))
                return
            }

            // 检查文件大小是否正常
            val fileSize = file.length()
            // The limit is 102400 bytes, so a 102399-byte file is rejected; this also rules out an
            // empty file before the header read.
            if (fileSize < 100 * 1024) { // 小于100KB可能是损坏的文件
                println("APK文件太小: ${fileSize} bytes，可能已损坏")
                result.success(mapOf("success" to false, "error" to "APK文件太小，可能已损坏"))
                return
            }
            
            // 检查APK文件头是否正确
            try {
                // An APK is a ZIP archive, so its first two bytes must be the ZIP signature; read
                // may return fewer than two bytes, which the check below also rejects.
                val fis = java.io.FileInputStream(file)
                val header = ByteArray(2)
                val headerBytesRead = fis.read(header)
                fis.close()
                
                // APK文件应该以PK (0x504B) 开头
                if (headerBytesRead < 2 || header[0] != 0x50.toByte() || header[1] != 0x4B.toByte()) {
                    println("APK文件头验证失败，文件可能已损坏")
                    result.success(mapOf("success" to false, "error" to "APK文件已损坏，请重新下载"))
                    return
                }
                println("APK文件头验证通过")
            } catch (e: Exception) {
                println("读取APK文件头失败: ${e.message}")
                result.success(mapOf("success" to false, "error" to "无法读取APK文件，文件可能已损坏"))
                return
            }

            println("APK文件信息: 路径=${file.absolutePath}, 大小=${fileSize}bytes")

            // 检查安装权限
            val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.packageManager.canRequestPackageInstalls()
            } else {
                // Before Android 8.0 this method does not read the global setting, unlike
                // checkInstallPermission, and always goes on to the install.
                true // Android 7.1及以下默认有权限
            }

            if (!hasPermission) {
                println("需要允许安装未知来源应用权限")
                // Reached only on 8.0+, where this intent exists. The call replies failure after
                // opening the settings page, so Dart must call installApk again once the user has
                // granted access.
                val intent = Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                    data = Uri.parse("package:${context.packageName}")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
                result.success(mapOf("success" to false, "error" to "请先允许安装未知来源应用"))
                return
            }

            // 创建安装Intent
            val intent = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            
            // 根据Android版本选择合适的URI获取方式
            when {
                // From Android 7.0, handing a file URI to another app throws when the app targets
                // that level or higher. The FileProvider authority must match a provider declared
                // in the manifest whose paths include this file, or getUriForFile throws and the
                // catch below uses a file URI.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    try {
                        // 使用FileProvider（Android 7.0+）
                        val uri = FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.flutter_chen_updater.fileprovider",
                            file
                        )
                        intent.setDataAndType(uri, "application/vnd.android.package-archive")
                        // Gives the installer temporary read access to the content URI; without
                        // it, the installer cannot open the file.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        println("使用FileProvider创建URI: $uri")
                    } catch (e: Exception) {
                        println("FileProvider失败，尝试使用file URI: ${e.message}")
                        // If this file URI is rejected when the activity starts, the outer catch
                        // reports the exception.
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                    }
                }
                else -> {
                    // Android 7.0以下直接使用file URI
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                    println("使用file URI: ${Uri.fromFile(file)}")
                }
            }
            
            context.startActivity(intent)
            println("启动安装界面成功")
            // Success means the installer screen was launched; whether the user completes the
            // install is not reported back.
            result.success(mapOf("success" to true))
        } catch (e: Exception) {
            println("安装失败: ${e.message}")
            e.printStackTrace()
            result.success(mapOf("success" to false, "error" to "安装失败: ${e.message}"))
        }
    }

    /**
     * 请求安装权限
     */
    private fun requestInstallPermission(result: MethodChannel.Result) {
        try {
            // Opens the same settings screens as openInstallFromUnknownSourcesSettings, but
            // replies with a bare boolean instead of a map.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                    data = Uri.parse("package:${context.packageName}")
                }
            } else {
                Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            result.success(true)
        } catch (e: Exception) {
            result.success(false)
        }
    }
}
