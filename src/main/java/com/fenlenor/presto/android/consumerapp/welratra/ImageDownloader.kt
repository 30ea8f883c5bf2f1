/*
 * Builds one shared Coil image loader and uses it for three jobs: loading a remote image into a
 * notification view, picking a card background by device language with color and drawable
 * fallbacks, and prefetching a set of URLs for a WorkManager result. initImageLoader must run
 * before any other method, because getImageLoader returns the lateinit loader. Display loads go
 * through enqueue and report to the target classes, while prefetches run through execute inside
 * the caller's coroutine scope.
 */
package com.fenlenor.presto.android.consumerapp.welratra

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import androidx.work.ListenableWorker.Result
import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.network.NetworkFetcher
import coil3.network.okhttp.asNetworkClient
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.google.android.material.imageview.ShapeableImageView
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.model.CardBrandingInfo
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import okio.Path.Companion.toOkioPath

@SuppressLint("CheckResult")
object ImageDownloader {
    /**
     * Assigned only by initImageLoader; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imgLoader : ImageLoader
    fun getFileName(urlString: String): String {
        val segments = Uri.parse(urlString).lastPathSegment
        return segments ?: ("File" + urlString.hashCode() + ".png").toString()
    }
    fun getImageLoader(): ImageLoader {
        return imgLoader
    }

    fun initImageLoader(application: BaseApplication) {
        // This guard turns repeat calls into no-ops, so the first application passed in fixes the
        // cache directory and client for the whole process.
        if(!::imgLoader.isInitialized) {
            val cacheDirectory: File = File(application.cacheDir, "coilImageCache")
            // The 5-second connect, read and write limits apply to every network fetch the loader
            // makes.
            val client = okhttp3.OkHttpClient.Builder()
                .connectTimeout(timeout = 5L, unit = TimeUnit.SECONDS)
                .readTimeout(timeout = 5L, unit = TimeUnit.SECONDS)
                .writeTimeout(timeout = 5L, unit = TimeUnit.SECONDS)
            val imageClient = client.build()
            //***Using Coil***//
            imgLoader = ImageLoader.Builder(application)
                .components {
                    // Registers the prebuilt OkHttp client as the network fetcher for coil3.Uri
                    // data, so requests use these timeouts instead of a default client.
                    add(NetworkFetcher.Factory(networkClient = { imageClient.asNetworkClient() }),
                        coil3.Uri::class
                    )
                }
                .diskCache {
                    DiskCache.Builder()
                        .directory(cacheDirectory.toOkioPath())
                        .build()
                }
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .build()
        }
    }


    @JvmStatic fun loadNotificationImage(imageView: ImageView, url: String?) {
        if (!url.isNullOrEmpty() && android.util.Patterns.WEB_URL.matcher(url).matches()) {
            val request = ImageRequest.Builder(imageView.context).data(url).target(ImageDownloaderNotificationImageTarget(imageView)).build()
            getImageLoader().enqueue(request)
        }
    }

    /**
     * The order of choice is the language-specific media URL, then a parsed color, then the
     * default drawable. A French locale uses only mediaInfoFrench and every other language uses
     * only mediaInfoEnglish, with no fallback between them.
     */
    fun setCardBackground(cardBrandingInfo: CardBrandingInfo, backgroundView: ShapeableImageView) {
        val isFrench =
            java.util.Locale.getDefault().language == "fr"
        val url = if (isFrench) cardBrandingInfo.mediaInfoFrench?.url else cardBrandingInfo.mediaInfoEnglish?.url
        if (!url.isNullOrEmpty()) {
            var imageUrl = url

            if (imageUrl != null) {
                // For an .svg URL containing image/upload/, f_png/ is inserted right after that
                // marker, e.g. .../image/upload/v1/card.svg becomes
                // .../image/upload/f_png/v1/card.svg.
                val uploadIndex = imageUrl.indexOf("image/upload/")
                if (uploadIndex != -1  && imageUrl.endsWith(".svg")) {
                    val insertPos = uploadIndex + "image/upload/".length
                    imageUrl = imageUrl.substring(0, insertPos) + "f_png/" + imageUrl.substring(insertPos)
                    imageUrl.replace(".svg",".png")
                }
            }
            // The same view is passed as both background view and card view, so the target's error
            // fallback and its success drawable land on one ImageView.
            val request = ImageRequest.Builder(backgroundView.context)
                .data(imageUrl)
                .target(ImageDownloaderCardBackgroundTarget(backgroundView,cardBrandingInfo,backgroundView))
                .build()
            getImageLoader().enqueue(request)
        } else if (!cardBrandingInfo.imageBackgroundColor.isNullOrEmpty()) {
            // Color.parseColor throws IllegalArgumentException for an unknown format such as
            // #12345, which falls back to the default drawable; a valid color sets only the view
            // background.
            try {
                val color = Color.parseColor(cardBrandingInfo.imageBackgroundColor)
                backgroundView.setBackgroundColor(color)
            } catch (e: IllegalArgumentException) {
                backgroundView.setImageResource(R.drawable.landing_page_presto_background_layout)
            }
        } else {
            backgroundView.setImageResource(R.drawable.landing_page_presto_background_layout)
        }
    }


    /**
     * create task to fetch images from url
     */
    suspend fun fetchImages(
        urlList: Set<String>,
        context: Context, scope: CoroutineScope
    ): Result {
        // The overall result is Failure if any fetched URL fails, otherwise success; URLs rejected
        // by WEB_URL are skipped and not counted, so an empty or all-invalid set returns success.
        val results = mutableListOf<Result>()
        // URLs run in batches of five: each batch's fetches start concurrently in scope, and the
        // next batch begins only after awaitAll returns. For example, 12 URLs run as 5, 5, then 2.
        urlList.chunked(5).forEach { batch ->
            val deferredTasks = mutableListOf<Deferred<Result>>()
            for (url in batch) {
                if (android.util.Patterns.WEB_URL.matcher(url).matches()) {
                    val fileName = getFileName(url)
                    deferredTasks.add(scope.async { fetchTask(context, url, fileName) })
                }
            }
            if (deferredTasks.isNotEmpty()) {
                results.addAll(deferredTasks.awaitAll())
            }
        }
        return if (results.any { it is Result.Failure }) Result.Failure() else Result.success()
    }

    private suspend fun fetchTask(
        context: Context,
        url: String,
        fileName: String
    ): Result {
        // Executes the request and suspends until it finishes, so with the disk cache enabled a
        // successful fetch leaves the image cached; a SuccessResult maps to success, while any
        // other result or a thrown Exception maps to Failure.
        return try {
            val request = ImageRequest.Builder(context)
                .data(url)
                .build()

            val result = getImageLoader().execute(request)
            if (result is SuccessResult) {
                result.image.toString()
                Result.success()
            } else {
                Result.Failure()
            }
        } catch (e: Exception) {
            Result.Failure()
        }
    }

}
