/*
 * Resolves Android string and drawable resources against server-supplied content, falling back to
 * the bundled resource whenever no usable remote value exists. Every entry point turns the
 * resource id into its name with getResourceName and takes the part after "/" as the key. For
 * images it looks that key up in the shared contentMap, and for strings in a caller-supplied
 * textMap. Remote images load through ImageDownloader's Coil loader, with the local drawable as
 * placeholder. Strings are parsed as legacy HTML, and their bold, italic, underline and link spans
 * are rebuilt for Compose or for views. contentMap must be filled before these calls, since each
 * call reads it when it runs.
 */
package com.fenlenor.presto.android.consumerapp.welratra

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import coil3.compose.rememberAsyncImagePainter
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.placeholder

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicImageContent

/**
 * Image content keyed by resource entry name, read by painterForResource, loadImageIntoView and
 * setDrawableForTextView at call time. It is a plain var and not Compose state, so assigning a new
 * map does not by itself recompose screens that have already painted.
 */
var contentMap: Map<String, DynamicImageContent> = mapOf()

@Composable
fun painterForResource(@DrawableRes id: Int, context: Context): Painter {
    val resourceName = context.resources.getResourceName(id)
    // getResourceName gives package:type/entry, so "com.app:drawable/ic_logo" yields the key
    // "ic_logo", which is the form the maps are keyed by.
    val imageKey = resourceName.split("/").toTypedArray()[1]
    val dynamicImageContent = contentMap[imageKey]
    // Only a non-null, non-empty url goes remote, and unlike the view loaders no "https" prefix is
    // required here. The local drawable shows as placeholder while loading, and the result is
    // cached in memory only, never on disk.
    return if (dynamicImageContent?.url != null && dynamicImageContent.url!!.isNotEmpty()) {
        rememberAsyncImagePainter(model = ImageRequest.Builder(context)
            .data(dynamicImageContent.url)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .placeholder(id).build(), imageLoader = ImageDownloader.getImageLoader())
    }else{
        // Read drawable from res
        painterResource(id)
    }
}

/**
 * Builds Compose text for a string resource from the textMap override if present, parsed as HTML.
 * Bold and italic become styles, underlined parts become the caller's clickable links, and URL
 * parts become magenta underlined links.
 */
@Composable
fun annotatedStringForResource(
    textMap: Map<*, *>?,
    @StringRes id: Int,
    imageLink: List<LinkAnnotation.Clickable>? = null
): AnnotatedString {
    val resourceName = BaseApplication.getAppContext().resources.getResourceName(id)
    val imageKey = resourceName.split("/").toTypedArray()[1]

    // A missing key, a non-String value and an empty string all fall back to the bundled string,
    // so a blank override cannot blank the text.
    val value: String = if (textMap != null && !TextUtils.isEmpty(imageKey)) {
        val annotatedString = textMap[imageKey] as? String
        if (!annotatedString.isNullOrEmpty()){
            annotatedString
        } else {
            stringResource(id)
        }
    }else{
        stringResource(id)
    }

    val styledText = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
    // The plain text has the same characters as the Spanned, so span offsets read from styledText
    // index straight into it.
    val text = styledText.toString()
    var linkIndex = 0
    val builtAnnotatedString = buildAnnotatedString {
        append(text)
        // Spans of every type are fetched, but types not matched below, and StyleSpans other than
        // plain BOLD or ITALIC, add nothing.
        styledText.getSpans(0, styledText.length, Any::class.java).forEach {
            val start = styledText.getSpanStart(it)
            val end = styledText.getSpanEnd(it)
            when (it) {
                is StyleSpan -> when (it.style) {
                    Typeface.BOLD -> addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start, end
                    )
                    Typeface.ITALIC -> addStyle(
                        SpanStyle(fontStyle = FontStyle.Italic),
                        start, end
                    )
                }
                is UnderlineSpan -> {
                    // Underlined parts take the supplied links in order, as long as any are left
                    if(!imageLink.isNullOrEmpty() && linkIndex < imageLink.size){
                        // Links are paired with underlined spans in the order getSpans returns
                        // them. With two underlined parts and one link, the first gets
                        // imageLink[0] and the second stays plain, since an UnderlineSpan adds no
                        // decoration of its own here.
                        linkIndex++
                        addLink(imageLink[linkIndex-1],start, end)
                    }
                }
                is URLSpan -> {
                    // The span is wrapped in a UrlLinkListener that receives the click, and
                    // remember is keyed on the span object.
                    val url = remember(it){UrlLinkListener(it, 0)}
                    addLink(LinkAnnotation.Clickable("url", TextLinkStyles(
                        style = SpanStyle(
                            color = Color.Magenta,
                            textDecoration = TextDecoration.Underline
                        )), linkInteractionListener = url),start, end)
                }
            }
        }
    }
    return builtAnnotatedString
}

/**
 * View-based counterpart without click handling. It resolves text through getStringForResource and
 * returns a SpannableString carrying bold, italic and underline spans at the ranges the HTML
 * parser produced. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a span's edges outside that
 * span.
 */
fun spannableForResource(
    @StringRes id: Int,
    textMap: Map<*, *>?
): SpannableString {
    val value = getStringForResource(id,textMap)
    val styledText = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
    val text = SpannableString(styledText)
    styledText.getSpans(0, styledText.length, Any::class.java).forEach {
        val start = styledText.getSpanStart(it)
        val end = styledText.getSpanEnd(it)
        when (it) {
            is StyleSpan -> when (it.style) {
                Typeface.BOLD -> text.setSpan(StyleSpan(Typeface.BOLD),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                Typeface.ITALIC -> text.setSpan(StyleSpan(Typeface.ITALIC),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            is UnderlineSpan -> text.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return text
}

/**
 * Shows the remote image for the drawable's key in imageView, or the drawable itself. The remote
 * path needs a url starting with "https" and returns as soon as the request is enqueued. Setting
 * the result is left to ImageDownloaderLoadImageTarget, with the drawable as placeholder and no
 * disk cache.
 */
fun loadImageIntoView(@DrawableRes id: Int, imageView: ImageView){
    val resName = BaseApplication.getAppContext().resources.getResourceName(id)
    val imageKey = resName.split("/").toTypedArray()[1]
    // An empty entry name cannot match a content key, so the bundled drawable is shown directly.
    if(TextUtils.isEmpty(imageKey)){
        imageView.setImageResource(id)
        return
    }

    val dynamicImageContent = contentMap[imageKey]
    if (dynamicImageContent?.url != null && dynamicImageContent.url!!.isNotEmpty() && dynamicImageContent.url!!.startsWith("https")){
        val startTime = System.currentTimeMillis()
        //Read new drawable from configured location
        val key = ImageDownloader.getFileName(dynamicImageContent.url!!)
        val request = ImageRequest.Builder(imageView.context)
        .data(dynamicImageContent.url)
            .placeholder(id)
            .diskCachePolicy(CachePolicy.DISABLED)
            .target(
                ImageDownloaderLoadImageTarget(imageView, id, imageView)
            )
            .build()
        ImageDownloader.getImageLoader().enqueue(request )
    }else{
        imageView.setImageResource(id)
    }
}

/**
 * Uses the same lookup as loadImageIntoView, but the image goes into a compound drawable slot of
 * the TextView with iconPadding. Start and End map to the left and right slots of
 * setCompoundDrawablesWithIntrinsicBounds, which are absolute and not mirrored for right-to-left
 * layouts.
 */
fun setDrawableForTextView(@DrawableRes id: Int, textView: TextView, iconPadding: Int, position: CDNImagePosition){
    val resName = BaseApplication.getAppContext().resources.getResourceName(id)
    val imageKey = resName.split("/").toTypedArray()[1]
    if(TextUtils.isEmpty(imageKey)){
        if (position == CDNImagePosition.Start){
            textView.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
        }else if (position == CDNImagePosition.End){
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
        }
        textView.compoundDrawablePadding = iconPadding
        return
    }

    val dynamicImageContent = contentMap[imageKey]
    if (dynamicImageContent?.url != null && dynamicImageContent.url!!.isNotEmpty() && dynamicImageContent.url!!.startsWith("https")){
        val startTime = System.currentTimeMillis()
        //Read new drawable from configured location
        val key = ImageDownloader.getFileName(dynamicImageContent.url!!)
        val request = ImageRequest.Builder(textView.context)
            .data(dynamicImageContent.url)
            .placeholder(id)
            .diskCachePolicy(CachePolicy.DISABLED)
            .target(
                ImageDownloaderLoadImageForTextViewTarget(textView, iconPadding, position, id, textView, position, iconPadding)
            )
            .build()
        ImageDownloader.getImageLoader().enqueue(request )
    }else{
        // With no usable https url, the bundled drawable goes into the requested slot.
        if (position == CDNImagePosition.Start){
            textView.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
        }else if (position == CDNImagePosition.End){
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
        }
        textView.compoundDrawablePadding = iconPadding
    }
}

/**
 * Return map String value if available otherwise return local string value
 */
fun getStringForResource(id: Int, textMap: Map<*, *>?): String {
    // Reads through the application context's resources instead of stringResource, so it works
    // outside composition. Its lookup rules match annotatedStringForResource, but it returns the
    // string with any HTML markup left unparsed.
    val resourceName = BaseApplication.getAppContext().resources.getResourceName(id)
    val imageKey = resourceName.split("/").toTypedArray()[1]
    return if (textMap != null && !TextUtils.isEmpty(imageKey)) {
        val annotatedString = textMap[imageKey] as? String
        if (!annotatedString.isNullOrEmpty()){
            annotatedString
        } else {
            BaseApplication.getAppContext().resources.getString(id)
        }
    }else{
        BaseApplication.getAppContext().resources.getString(id)
    }
}


/** The content-map string for [id] (getStringForResource), as the composables name it. */
fun getContentString(id: Int, textMap: Map<*, *>?): String = getStringForResource(id, textMap)

/** getStringForResource under the name the address screens call. */
fun getStringFromKeys(id: Int, textMap: Map<*, *>?): String = getStringForResource(id, textMap)

/** getStringForResource with the map as receiver: labels.getStringForResource(R.string.x). */
fun Map<*, *>?.getStringForResource(id: Int): String = getStringForResource(id, this)

/** getStringForResource with the id as receiver: R.string.x.getStringForResource(labels). */
@JvmName("getStringForResourceOfId")
fun Int.getStringForResource(textMap: Map<*, *>?): String = getStringForResource(this, textMap)

/** getStringForResource under the name the composables call. */
fun getStringResByCompose(id: Int, textMap: Map<*, *>?): String = getStringForResource(id, textMap)

/** painterForResource under the name the composables call. */
@Composable
fun getDrawableResByCompose(@DrawableRes id: Int, context: Context): Painter = painterForResource(id, context)

/**
 * Replaces the TextView's text with the given text underlined from 0 to its length, and an empty
 * string yields a zero-length span.
 */
fun setUnderlinedText(textView: TextView, text: String) {
    val underlined = SpannableString(text)
    underlined.setSpan(UnderlineSpan(),0,text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text=underlined
}
