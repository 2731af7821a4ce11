/*
 * Gathers standalone helpers: download enqueueing with fixed per-type folders and file names,
 * conversion of raw download records into home items, navigation guards that keep a destination
 * from being stacked twice, thin wrappers over coroutine Flow operators, and numeric and argument
 * checks for a script evaluator built on JsValue. The functions keep no state of their own. They
 * only touch what callers pass in, such as the NavController back stack, the download manager
 * queue and the "runtime.counter" variable of an EvaluationContext. Both navigation helpers rely
 * on isCurrentDestinationAction, and toUint32 and countInstruction build on toInt32.
 */
@file:JvmName("AppHelpersKt")

package app.helpers

import android.content.Context
import android.text.TextUtils
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.download.TikDownloadManager
import app.home.model.HomeDataInfo
import app.insets.DownloadFolder
import app.media.RawDownloadItem
import app.net.VideoDetailDirections
import app.script.EvaluationContext
import app.script.JsBoolean
import app.script.JsNull
import app.script.JsNumber
import app.script.JsString
import app.script.JsUndefined
import app.script.JsValue
import permission.PermissionChecker
import com.google.android.gms.internal.measurement.b_2
import com.tiktokdownloader.downloadnotwatermark.R
import java.io.File
import m0.existsAndIsDirectory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Only drops consecutive repeats, so the sequence 1, 1, 2, 1 is emitted as 1, 2, 1.
 */
fun <T> asSafeFlow(flow: Flow<T>): Flow<T> {
    return flow.distinctUntilChanged()
}

fun enqueueDownload(
    item: HomeDataInfo,
    downloadManager: TikDownloadManager,
    isAudio: Boolean,
    cookies: String,
) {
    val postId = item.id
    val url = item.url
    // Audio and video go to separate sibling folders; mkdir creates one level only, so the
    // download directory itself must already exist for the folder to appear.
    val path = if (isAudio) {
        val parentFolder = File(DownloadFolder.getDownloadDirectory(), "TikDownloader-audio")
        if (!parentFolder.exists()) {
            parentFolder.mkdir()
        }
        // The file is named from the post id, so post 123 becomes 123_audio.mp3 here or 123.mp4
        // below, and a repeat download of the same post targets the same path.
        File(parentFolder, postId + "_audio.mp3").absolutePath
    } else {
        val parentFolder = File(DownloadFolder.getDownloadDirectory(), "TikDownloader-video")
        if (!parentFolder.exists()) {
            parentFolder.mkdir()
        }
        File(parentFolder, postId + ".mp4").absolutePath
    }
    // Both checks throw IllegalArgumentException before anything is queued.
    require(url.isNotEmpty()) { "Download URL can't empty" }
    require(path.isNotEmpty()) { "File path can't empty" }
    downloadManager.enqueue(
        TikDownloadManager.Input(
            postId, url, path, item.userName, item.avatarUrl, item.caption, item.thumbnailUrl,
            item.duration, isAudio, item.hasLogo, cookies,
        ),
    )
}

suspend fun <T> Flow<T>.firstMatching(predicate: suspend (value: T) -> Boolean): T {
    return first(predicate)
}

fun <T> Flow<T>.flowWithContext(context: CoroutineContext): Flow<T> {
    return flowOn(context)
}

fun <T> createSharedFlow(
    flow: Flow<T>,
    scope: CoroutineScope,
    started: SharingStarted,
    replay: Int,
): SharedFlow<T> {
    return flow.shareIn(scope, started, replay)
}

/**
 * Opening share audio for an id already shown is a no-op; for a different id the current share
 * screen is popped first, so the stack holds at most one of them.
 */
fun NavController.navigateToShareAudio(id: String, isAudio: Boolean = false) {
    val action = VideoDetailDirections.ShareAudio(id, isAudio)
    if (isCurrentDestinationAction(R.id.action_global_shareAudioFragment)) {
        if (currentBackStackEntry?.arguments?.getString("audioId") == id) {
            return
        }
        popBackStack()
    }
    navigate(action)
}

fun navigateToVideoDetail(navController: NavController, postId: String) {
    navController.navigateIfNotCurrent(VideoDetailDirections.VideoDetail(postId))
}

fun RawDownloadItem.toDownloadItem(isAudio: Boolean): HomeDataInfo? {
    // Audio takes the watermarked URL, while video prefers the URL without a watermark.
    var previewUrl = if (isAudio) watermarkUrl else noWatermarkUrl
    // Without a clean URL the watermarked one is used and the item is marked as having a logo.
    val useCover = TextUtils.isEmpty(previewUrl) && !isAudio
    if (useCover) {
        previewUrl = watermarkUrl
    }
    // Returns null when neither URL is usable, so callers must skip the record.
    if (TextUtils.isEmpty(previewUrl)) {
        return null
    }
    // The suffix follows isAudio, not the URL actually used, so a video that fell back to the
    // watermarked URL still gets an id such as 123_no_watermark.
    val id = this.id + if (isAudio) {
        "_watermark"
    } else {
        "_no_watermark"
    }
    return HomeDataInfo(
        id, caption.orEmpty(), userName.orEmpty(), avatarUrl.orEmpty(), thumbnailUrl.orEmpty(),
        previewUrl, duration, false, false, useCover, 0,
    )
}

/**
 * transformLatest cancels the running transform block whenever a new upstream value arrives, so
 * only the latest value's work completes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> Flow<T>.transformFlow(transform: suspend FlowCollector<R>.(value: T) -> Unit): Flow<R> =
    transformLatest(transform)

internal fun checkKeyValue(key: Any?, value: Any?) {
    when {
        // The key is checked first, so an entry with both sides null reports the null key.
        key == null -> throw NullPointerException("null key in entry: null=$value")
        value == null -> throw NullPointerException("null value in entry: $key=null")
    }
}

internal fun checkNonNegative(value: Int, lateName: String): Int {
    require(value >= 0) { "$lateName cannot be negative but was: $value" }
    return value
}

fun Context.hasPermissions(permissions: List<String>): Boolean =
    PermissionChecker.hasPermissions(this, permissions)

fun NavController.isCurrentDestinationAction(actionId: Int): Boolean {
    // Resolves where the action would lead from the current destination and compares that with the
    // top back stack entry. It returns false when the action is not defined there or the stack is
    // empty.
    val target = currentDestination?.getAction(actionId)?.destinationId
    val current = currentBackStackEntry?.destination?.id
    return target != null && current != null && current == target
}

fun NavController.navigateIfNotCurrent(action: NavDirections) {
    if (isCurrentDestinationAction(action.actionId)) {
        return
    } else {
        navigate(action)
    }
}

/**
 * This and the two checks below throw IllegalArgumentException naming the operation and both
 * counts when a script call has the wrong arity.
 */
fun requireExactArgs(name: String, expected: Int, args: List<JsValue>) {
    require(args.size == expected) {
        String.format(
            "%s operation requires %s parameters found %s",
            name, expected, args.size,
        )
    }
}

fun requireMinArgs(name: String, expected: Int, args: List<JsValue>) {
    require(args.size >= expected) {
        String.format(
            "%s operation requires at least %s parameters found %s",
            name,
            expected,
            args.size,
        )
    }
}

fun requireMaxArgs(name: String, expected: Int, args: List<JsValue>) {
    require(args.size <= expected) {
        String.format(
            "%s operation requires at most %s parameters found %s",
            name,
            expected,
            args.size,
        )
    }
}

fun isNonNegativeInteger(value: JsValue?): Boolean {
    if (value == null) return false
    val number = value.numberValue()
    // Requires a whole, non-NaN value of at least zero: 3.0 and -0.0 pass, while 2.5 and -1.0
    // fail.
    return !number.isNaN() && number >= 0 && number == kotlin.math.floor(number)
}

fun strictEquals(lhs: JsValue, rhs: JsValue): Boolean {
    if (lhs::class != rhs::class) {
        return false
    }
    when (lhs) {
        is JsUndefined, is JsNull -> return true
        is JsNumber -> {
            // NaN never equals anything, itself included.
            if (lhs.numberValue().isNaN() || rhs.numberValue().isNaN()) {
                return false
            }
            return lhs.numberValue().equals(rhs.numberValue())
        }

        is JsString -> return lhs.stringValue() == rhs.stringValue()
        is JsBoolean -> return lhs.booleanValue() == rhs.booleanValue()
    }
    return lhs === rhs
}

/**
 * NaN, infinities and zero map to 0. Otherwise the value is truncated toward zero, wrapped modulo
 * 2^32, and the narrowing toInt keeps the low 32 bits, so 3000000000.0 gives -1294967296 and -1.7
 * gives -1.
 */
fun toInt32(value: Double): Int {
    if (value.isNaN() || value.isInfinite() || value == 0.0) {
        return 0
    }
    // Make truncation using the sign.
    val sign = if (value > 0) {
        1.0
    } else {
        -1.0
    }
    val truncated = sign * kotlin.math.floor(kotlin.math.abs(value))
    return (truncated % 4294967296.0).toLong().toInt()
}

fun toUint32(value: Double): Long {
    // Masks the signed result to 32 unsigned bits, so -1.0 becomes 4294967295.
    return toInt32(value).toLong() and 4294967295L
}

fun truncateToInteger(value: Double): Double {
    if (value.isNaN()) {
        return 0.0
    }
    // Infinities and both signed zeros pass through unchanged, and otherwise the value is cut
    // toward zero, so -2.7 gives -2.0.
    if (value.isInfinite() || value == 0.0) {
        return value
    }

    val sign: Double = if (value > 0) {
        1.0
    } else {
        -1.0
    }
    val abs: Double = kotlin.math.abs(value)
    val floor: Double = kotlin.math.floor(abs)
    return sign * floor
}

fun toPrimitive(value: JsValue): Any? {
    return when {
        // Undefined maps to null and null maps to the empty string. Any value whose number form is
        // not NaN comes back as a Double, and the rest come back as strings.
        JsValue.UNDEFINED == value -> null
        JsValue.NULL == value -> ""
        !value.numberValue().isNaN() -> value.numberValue()
        else -> value.stringValue()
    }
}

fun countInstruction(context: EvaluationContext): Int {
    // Each call adds one to the counter kept in the context. A call that would reach 1000001
    // throws before storing, so at most 1,000,000 instructions run.
    val instructionCount = toInt32(context.getVariable("runtime.counter").numberValue() + 1)
    if (instructionCount > 1_000_000) {
        throw IllegalStateException("Instructions allowed exceeded")
    }
    context.setVariable("runtime.counter", JsNumber(instructionCount.toDouble()))
    return instructionCount
}

fun commandById(commandType: String?): b_2 {
    // A null or empty id falls through to requireNotNull and throws IllegalArgumentException. A
    // non-numeric id makes toInt throw NumberFormatException instead.
    val command = if (commandType.isNullOrEmpty()) {
        null
    } else {
        b_2.D0[commandType.toInt()]
    }
    requireNotNull(command) { String.format("Unsupported commandId %s", commandType) }
    return command
}

/** True when [dir] is there and is a folder that downloads can be kept in. */
fun isUsableDirectory(dir: File): Boolean = dir.existsAndIsDirectory()
