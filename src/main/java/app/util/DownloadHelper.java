/*
 * Static helpers for reading long and int system properties with inclusive range checks, argument
 * checks that throw IllegalArgumentException, Android logging under a prefixed tag, and working
 * out a TikDownloadInfo's status and percentage from its state codes and the files on disk. Both
 * property readers funnel into parseLongProperty, which gets the raw string from
 * getSystemProperty. The download methods share getFilePath, so their file checks look at the
 * _logo.mp4 file whenever hasLogo is set, while updateStatus and isFileDownloaded also check the
 * plain path.
 */
package app.util;

import android.util.Log;

import com.google.common.collect.s0_2;
import com.google.common.collect.t0_2;
import com.google.common.collect.t0_2$a;

import com.example.tiktok.downloader.data.TikDownloadInfo;
import com.example.tiktok.downloader.data.DownloadStatus;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import files.FileStore;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import java.io.File;

import text.StringConcat;

import xg.u_2;

public class DownloadHelper {
    public static FileStore sharedInstance;

    /**
     * Returns defaultValue unchanged, without a range check, when the property is unset or
     * unreadable. A set value must parse as a base-10 long within min..max inclusive, or
     * IllegalStateException is thrown, so an empty string also throws. Example: "42" with range
     * 1..100 gives 42, "200" throws the range message and "4x" throws the unrecognized-value
     * message.
     */
    public static long parseLongProperty(String propertyName, long defaultValue, long min, long max) {
        String systemProperty = getSystemProperty(propertyName);
        Long n = null;
        if (systemProperty != null) {
            kotlin.text.CharsKt.checkRadix(10);
            int length = systemProperty.length();
            // Base-10 parse that leaves n null on malformed input or overflow.
            // Digits are accumulated as a negative number so that Long.MIN_VALUE fits.
            parse:
            if (length != 0) {
                char firstChar = systemProperty.charAt(0);
                // The bound is -Long.MAX_VALUE for positive input and Long.MIN_VALUE for negative
                // input, so "-9223372036854775808" parses but "9223372036854775808" fails.
                long limit = -Long.MAX_VALUE;
                boolean negative = false;
                int index = 0;
                if (firstChar < '0') {
                    // anything below '0' must be a sign followed by digits
                    if (length == 1) {
                        break parse;
                    }
                    if (firstChar == '-') {
                        negative = true;
                        limit = Long.MIN_VALUE;
                    } else if (firstChar != '+') {
                        break parse;
                    }
                    index = 1;
                }
                long result = 0L;
                long limitBeforeMultiply = -256204778801521550L;
                while (index < length) {
                    int digit = Character.digit(systemProperty.charAt(index), 10);
                    if (digit < 0) {
                        break parse;
                    }
                    // The bound is tightened lazily: the first time result falls below the
                    // starting value it becomes limit / 10, and falling below that as well means
                    // multiplying by 10 would overflow.
                    if (result < limitBeforeMultiply) {
                        if (limitBeforeMultiply != -256204778801521550L) {
                            break parse;
                        }
                        limitBeforeMultiply = limit / 10;
                        if (result < limitBeforeMultiply) {
                            break parse;
                        }
                    }
                    long multiplied = result * 10;
                    if (multiplied < limit + digit) {
                        break parse;
                    }
                    result = multiplied - digit;
                    index++;
                }
                // Example "12": result goes 0, -1, -12 and is negated to 12, while "-12" sets
                // negative and keeps -12.
                n = negative ? result : -result;
            }
            if (n == null) {
                throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + systemProperty + '\'');
            }
            // Assigned before the range check so that the error message reports the parsed value.
            defaultValue = n;
            if (n < min || n > max) {
                throw new IllegalStateException("System property '" + propertyName + "' should be in range " + min + ".." + max + ", but is '" + defaultValue + '\'');
            }
        }
        return defaultValue;
    }

    public static final String getSystemProperty(String propertyName) {
        // reading the field makes sure u_2 is initialised before the lookup
        int ignored = u_2.a;
        String value = null;
        // A SecurityException is swallowed and treated like an unset property, so callers fall
        // back to their default.
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {
        }
        return value;
    }

    public static final String toSafeString(Continuation<?> continuation) {
        String text;
        // A DispatchedContinuation uses its own toString. Others get "@" and the identity hash in
        // hex appended.
        if (continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
            text = continuation.toString();
        } else {
            Object result;
            try {
                result = continuation + "@" + getIdentityHash(continuation);
            } catch (Throwable e) {
                // A throwing toString is captured as a Kotlin Result failure value instead of
                // propagating.
                result = ResultKt.createFailure(e);
            }
            text = (String) (ag.g_2.a(result) != null ? continuation.getClass().getName() + "@" + getIdentityHash(continuation) : result);
        }
        return text;
    }

    // Bits 4 and 8 of mask select the defaults for min and max.
    public static int getIntPropertyOrDefault(String propertyName, int defaultValue, int min, int max, int mask, Object marker) {
        // Example: mask 12 sets both bits and gives the range 1..Integer.MAX_VALUE whatever min
        // and max were passed, while mask 0 keeps them.
        return parseIntProperty(propertyName, defaultValue, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
    }

    public static void logDebug(String tag, String format, Object arg) {
        Log.d(getLogTag(tag), String.format(format, arg));
    }

    public static final String getIdentityHash(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static String getLogTag(String tag) {
        // Every log helper here routes its tag through this, so all tags carry the
        // TransportRuntime. prefix joined by StringConcat.concat.
        return StringConcat.concat("TransportRuntime.", tag);
    }

    /**
     * Each require check throws IllegalArgumentException, with either a fixed text or the caller's
     * message.
     */
    public static void requireFalse(boolean condition) {
        if (condition) {
            throw new IllegalArgumentException("Must be false");
        }
    }

    public static void requireNonNull(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    public static void requireTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Must be true");
        }
    }

    public static final boolean isMissingFile(String path) {
        // True only when neither path nor its FileDownloader temp file exists.
        return !new File(path).exists() && !new File(FileDownloadUtils.getTempPath(path)).exists();
    }

    // Bits 4 and 8 of mask select the defaults for min and max.
    public static long getLongPropertyOrDefault(String propertyName, long defaultValue, long min, long max, int mask, Object marker) {
        // Example: mask 4 gives 1..max and mask 8 gives min..Long.MAX_VALUE.
        if ((mask & 4) != 0) {
            min = 1L;
        }
        if ((mask & 8) != 0) {
            max = Long.MAX_VALUE;
        }
        return parseLongProperty(propertyName, defaultValue, min, max);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(getLogTag(tag), message, error);
    }

    public static void logDebugArgs(String tag, String format, Object... args) {
        Log.d(getLogTag(tag), String.format(format, args));
    }

    public static final int parseIntProperty(String propertyName, int defaultValue, int min, int max) {
        // The narrowing never loses bits, because a parsed value must lie within the int bounds
        // min..max and the default is itself an int.
        return (int) parseLongProperty(propertyName, defaultValue, min, max);
    }

    /**
     * Picks a DownloadStatus from the numeric state, then lets files on disk override it. States
     * 6, 1 and 2 map directly, while 3, -1, -2 and -3 count only while the getFilePath file or its
     * temp file exists; otherwise, and for any other state, the status stays IDLE.
     */
    public static final void updateStatus(TikDownloadInfo downloadInfo) {
        DownloadStatus downloadStatus = DownloadStatus.IDLE;
        int state = downloadInfo.state;
        String filePath = DownloadHelper.getFilePath(downloadInfo);
        if (state == 6) {
            downloadStatus = DownloadStatus.STARTED;
        } else if (state == 1) {
            downloadStatus = DownloadStatus.PENDING;
        } else if (state == 2) {
            downloadStatus = DownloadStatus.CONNECTED;
        } else if (!DownloadHelper.isMissingFile(filePath)) {
            if (state == 3) {
                downloadStatus = DownloadStatus.PROGRESS;
            } else if (state == -1) {
                downloadStatus = DownloadStatus.ERROR;
            } else if (state == -2) {
                downloadStatus = DownloadStatus.PAUSED;
            } else if (state == -3) {
                downloadStatus = DownloadStatus.COMPLETED;
            }
        }
        // A file at the plain path yields COMPLETED over everything else. Without it, only a logo
        // download whose main status reached COMPLETED goes on to logoState.
        if (!new File(downloadInfo.path).exists()) {
            if (!downloadInfo.hasLogo || downloadStatus != DownloadStatus.COMPLETED) {
                downloadInfo.status = downloadStatus;
                return;
            }
            long logoState = downloadInfo.logoState;
            // Example: hasLogo, state -3, the _logo.mp4 file present, the plain path missing and
            // logoState 40 gives PROGRESS, while a negative logoState other than -1, -2 and -4
            // gives PAUSED.
            downloadStatus = logoState == -1 ? DownloadStatus.PENDING : logoState == -2 ? DownloadStatus.ERROR : logoState == -4 ? DownloadStatus.COMPLETED : logoState >= 0 ? DownloadStatus.PROGRESS : DownloadStatus.PAUSED;
        } else {
            downloadStatus = DownloadStatus.COMPLETED;
        }
        downloadInfo.status = downloadStatus;
    }

    public static final String getFilePath(TikDownloadInfo downloadInfo) {
        if (downloadInfo.hasLogo) {
            // Example: path /d/a.mp4 with hasLogo gives /d/a.mp4_logo.mp4.
            return downloadInfo.path + "_logo.mp4";
        }
        return downloadInfo.path;
    }

    /**
     * Returns 100 once the getFilePath file exists. Otherwise a totalBytes of 0 or less returns
     * the raw soFarBytes cast to int, and a positive total returns the truncated percentage when
     * it is 0..100, 0 when it is negative and 100 when it is above. Example: 250 of 1000 gives 25,
     * while 1500 of 1000 gives 100.
     */
    public static final int getProgress(TikDownloadInfo downloadInfo) {
        int progress = 100;
        if (!new File(getFilePath(downloadInfo)).exists()) {
            if (downloadInfo.totalBytes <= 0L) {
                return (int) downloadInfo.soFarBytes;
            } else if ((int) ((double) downloadInfo.soFarBytes / (double) downloadInfo.totalBytes * 100.0) >= 0) {
                if ((int) ((double) downloadInfo.soFarBytes / (double) downloadInfo.totalBytes * 100.0) <= 100) {
                    return (int) ((double) downloadInfo.soFarBytes / (double) downloadInfo.totalBytes * 100.0);
                }
            } else {
                progress = 0;
            }
        }
        return progress;
    }

    public static final int getTotalProgress(TikDownloadInfo downloadInfo) {
        int progress = 0;
        if (downloadInfo.hasLogo) {
            // Each half is integer-divided before adding, so 99 and 99 give 98 while 100 and 100
            // give 100.
            progress = ((getProgress(downloadInfo) / 2) + (downloadInfo.logoProgress / 2));
        } else {
            progress = getProgress(downloadInfo);
        }
        return progress;
    }

    public static void requireFalseWithMessage(boolean condition, String message) {
        if (condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireTrueWithMessage(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static final boolean isFileDownloaded(TikDownloadInfo info) {
        // Checks only the plain path, never the _logo.mp4 file that getFilePath returns.
        return new File(info.path).exists();
    }

    public static final boolean hasFileOrProgress(TikDownloadInfo downloadInfo) {
        // True as soon as any positive byte total is recorded, even if no file exists yet.
        return new File(getFilePath(downloadInfo)).exists() || downloadInfo.totalBytes > 0L;
    }

    public static void requireNonEmpty(String value) {
        // Only null and length 0 count as empty, so a string of spaces passes.
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    public static void requireNonEmptyWithMessage(String value, String message) {
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireNonNullWithMessage(Object arg, String message) {
        if (arg == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void logInfo(String tag, String message) {
        Log.i(getLogTag(tag), message);
    }

    public static final String getSimpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static <T> T firstOrDefault(Iterable<? extends T> iterable, T t) {
        // The iterable is cast to t0_2$a, so any other Iterable type throws ClassCastException.
        // The first element comes from the s0_2 built on it, and t is returned when it has none.
        t0_2.c_2 source = (t0_2$a) iterable;
        com.google.common.collect.b_2<Object> iterator = new s0_2(source);
        return iterator.hasNext() ? (T) iterator.next() : t;
    }
}
