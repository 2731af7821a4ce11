/*
 * Static helpers used across the app: refreshing a download item from FileDownloader, compiling
 * and linking OpenGL ES shader programs with errors logged under "GlUtil", building direct float
 * buffers, lenient %s formatting, showing an AppDialog, and detecting the device CPU architecture.
 * Architecture detection first reads the ELF header of a bundled native library, then falls back
 * to system properties and the Build ABI fields. Its diagnostics and its result go to the given
 * v41 reporter, partly through reportArchDiagnostics. The shader helpers form a chain: linkProgram
 * creates the program and calls compileAndAttachShader for each stage, and the steps drain GL
 * errors with checkGlErrors. The class keeps no state of its own.
 */
package app.download;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.dialog.AppDialog;
import com.example.tiktok.downloader.data.TikDownloadInfo;
import app.util.DownloadHelper;

import c8.x0_2;

import com.google.android.gms.internal.ads.f2_2;

import d9.o4_2;
import d9.p4_2;
import d9.q4_2;

import g9.z3_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import com.liulishuo.filedownloader.FileDownloader;

import y8.a2_2;
import y8.aa1;
import y8.jh1;
import y8.nm;
import y8.st1;
import y8.v41;

public class AppUtils {
   /**
    * An item with downloadId -1 is left untouched. Otherwise its state and byte counts come from
    * FileDownloader, and its status from DownloadHelper.updateStatus.
    */
   public static final void refreshDownloadState(TikDownloadInfo downloadInfo) {
      int downloadId = downloadInfo.downloadId;
      if (downloadId != -1) {
         FileDownloader downloader = FileDownloader.getImpl();
         String path = DownloadHelper.getFilePath(downloadInfo);
         // The state comes from the id plus the resolved file path, while the byte counts are
         // looked up by id alone.
         downloadInfo.state = downloader.getStatus(downloadId, path);
         downloadInfo.soFarBytes = downloader.getSoFar(downloadInfo.downloadId);
         downloadInfo.totalBytes = downloader.getTotal(downloadInfo.downloadId);
         // File.length gives 0 when no file exists at downloadInfo.path, so a missing file reads
         // as size 0 instead of failing.
         downloadInfo.fileSize = new java.io.File(downloadInfo.path).length();
         // updateStatus runs last so it sees the state, byte counts and size written just above.
         DownloadHelper.updateStatus(downloadInfo);
      }
   }

   /**
    * Compiles one shader stage of the given type and attaches it to program. A compile failure is
    * only logged and the shader is still attached, so the failure shows up later when the program
    * is linked.
    */
   public static void compileAndAttachShader(int type, String source, int program) {
      int shader = GLES20.glCreateShader(type);
      GLES20.glShaderSource(shader, source);
      GLES20.glCompileShader(shader);
      int[] compileStatus = new int[]{0};
      // The status lands in compileStatus[0], and any value other than 1 counts as a failure
      // below.
      GLES20.glGetShaderiv(shader, 35713, compileStatus, 0);
      if (compileStatus[0] != 1) {
         String infoLog = GLES20.glGetShaderInfoLog(shader);
         int capacity = u.a_2.a(source, u.a_2.a(infoLog, 10));
         StringBuilder message = new StringBuilder(capacity);
         message.append(infoLog);
         message.append(", source: ");
         message.append(source);
         Log.e("GlUtil", message.toString());
      }

      GLES20.glAttachShader(program, shader);
      // In GLES, deleting right after attaching only flags the shader; it stays alive while it is
      // attached to the program, so the caller never has to keep its handle.
      GLES20.glDeleteShader(shader);
      checkGlErrors();
   }

   /**
    * glGetError returns one queued error per call, so the loop keeps calling it and logs each
    * error until it returns 0. Errors are reported here but never thrown.
    */
   public static void checkGlErrors() {
      while(true) {
         int error = GLES20.glGetError();
         if (error == 0) {
            return;
         }

         String errorString = String.valueOf(GLU.gluErrorString(error));
         StringBuilder message = new StringBuilder("glError ");
         message.append(errorString);
         errorString = message.toString();
         Log.e("GlUtil", errorString);
      }
   }

   /**
    * Builds a program from vertex and fragment sources and returns its handle even when linking
    * fails, in which case the info log is only written to the log. The return value alone doesn't
    * show whether linking worked.
    */
   public static int linkProgram(String vertexSource, String fragmentSource) {
      int program = GLES20.glCreateProgram();
      // Drains errors left by earlier GL calls, so the errors logged afterwards come from building
      // this program.
      checkGlErrors();
      compileAndAttachShader(35633, vertexSource, program);
      compileAndAttachShader(35632, fragmentSource, program);
      GLES20.glLinkProgram(program);
      int[] linkStatus = new int[]{0};
      GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
      if (linkStatus[0] != 1) {
         String infoLog = String.valueOf(GLES20.glGetProgramInfoLog(program));
         StringBuilder message = new StringBuilder("Unable to link shader program: \n");
         message.append(infoLog);
         infoLog = message.toString();
         Log.e("GlUtil", infoLog);
      }

      checkGlErrors();
      return program;
   }

   /**
    * Copies values into a direct, native-order buffer, the form GLES reads vertex data from; each
    * float takes 4 bytes, so 3 floats allocate 12 bytes.
    */
   public static FloatBuffer toFloatBuffer(float[] values) {
      FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
      buffer.put(values);
      ((Buffer) buffer).flip();
      return buffer;
   }

   /**
    * Replaces each %s in template, left to right, with the next argument, and a null template
    * becomes the text null. For template "a %s b %s" and args 1, 2, 3 the result is "a 1 b 2 [3]";
    * with too few args, the leftover %s stay as written.
    */
   public static String lenientFormat(String template, Object... args) {
      String text = String.valueOf(template);
      int argIndex = 0;
      for (int i = 0; i < args.length; i++) {
         Object arg = args[i];
         try {
            // Each argument is turned into a string and written back into args, so the caller's
            // array holds strings afterwards. A toString that throws is logged and replaced by a
            // marker with the class name, identity hash and exception, so the call still
            // completes.
            arg = String.valueOf(arg);
         } catch (Exception e) {
            String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
            Logger.getLogger("com.google.common.base.Strings")
                  .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
            arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
         }
         args[i] = arg;
      }

      int length = text.length();
      // This is only an initial capacity of 16 characters per argument; the builder grows if the
      // text is longer.
      int capacity = args.length * 16 + length;
      StringBuilder builder = new StringBuilder(capacity);
      int templateStart = 0;
      for (; argIndex < args.length; argIndex++) {
         int placeholderStart = text.indexOf("%s", templateStart);
         if (placeholderStart == -1) {
            break;
         }
         builder.append(text, templateStart, placeholderStart);
         builder.append(args[argIndex]);
         // Moves past the two characters of %s so the next search starts after them.
         templateStart = placeholderStart + 2;
      }

      builder.append(text, templateStart, text.length());
      // Arguments without a placeholder are appended in square brackets.
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex]);
         for (int i = argIndex + 1; i < args.length; i++) {
            builder.append(", ");
            builder.append(args[i]);
         }
         builder.append(']');
      }

      return builder.toString();
   }

   public static final void showDialog(Context context, int resId, kotlin.jvm.functions.Function0<kotlin.Unit> onAction) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
      AppDialog dialog = new AppDialog(context, resId);
      dialog.onAction = onAction;
      dialog.show();
   }

   public static String getGoogleAppId(Context context, String key, String googleAppId) {
      Objects.requireNonNull(context, "null reference");
      return z3_2.b("google_app_id", context.getResources(), TextUtils.isEmpty(googleAppId) ? z3_2.a(context) : googleAppId);
   }

   /**
    * Returns the device architecture. It prefers the ELF header of a .so file in the app's data
    * lib directory and falls back to system properties when that step gives UNKNOWN. The result's
    * name is reported with code 5018 before returning.
    */
   public static final f2_2 detectArchitecture(Context context, v41 reporter) {
      File libDir = new File(new File(context.getApplicationInfo().dataDir), "lib");
      f2_2 fromLibraries;
      if (!libDir.exists()) {
         reporter.d(5017, "No lib/");
         fromLibraries = f2_2.UNKNOWN;
      } else {
         // listFiles returns null when the directory can't be read, and its order isn't specified,
         // so when there are several libraries it isn't fixed which one gets inspected.
         File[] libraries = libDir.listFiles(new aa1(Pattern.compile(".*\\.so$", 2)));
         if (libraries != null && libraries.length != 0) {
            try {
               FileInputStream stream = new FileInputStream(libraries[0]);
               f2_2 fromHeader = f2_2.UNSUPPORTED;
               try {
                  byte[] header = new byte[20];
                  // If fewer than 20 bytes are read, the result stays UNSUPPORTED and no
                  // diagnostics are sent.
                  if (stream.read(header) == 20) {
                     byte[] machine = new byte[]{0, 0};
                     // ELF e_machine, read little-endian unless the file is big-endian.
                     if (header[5] != 2) {
                        machine[0] = header[19];
                        machine[1] = header[18];
                        // Bytes 18 and 19 are swapped into a big-endian buffer, so header bytes
                        // 18=40 and 19=0 give the short 40, which maps to ARM7. A big-endian file
                        // skips this block and stays UNSUPPORTED.
                        short machineType = ByteBuffer.wrap(machine).getShort();
                        if (machineType == 3) {
                           fromHeader = f2_2.X86;
                        } else if (machineType == 40) {
                           fromHeader = f2_2.ARM7;
                        } else if (machineType == 62) {
                           fromHeader = f2_2.X86_64;
                        } else if (machineType == 183) {
                           fromHeader = f2_2.ARM64;
                        }
                     }
                     // Unrecognised machine types and big-endian files both end up here, and the
                     // diagnostics include the raw 20-byte header.
                     if (fromHeader == f2_2.UNSUPPORTED) {
                        reportArchDiagnostics(header, null, context, reporter);
                     }
                  }
               } catch (Throwable e) {
                  // On any failure while reading, the stream is closed, and any failure from close
                  // is handed to jh1.a.a together with the first error before the original is
                  // rethrown. An IOException then reaches the outer catch and yields UNSUPPORTED.
                  try {
                     stream.close();
                  } catch (Throwable closeError) {
                     jh1.a.a(e, closeError);
                  }
                  throw e;
               }
               stream.close();
               fromLibraries = fromHeader;
            } catch (IOException e) {
               reportArchDiagnostics(null, e.toString(), context, reporter);
               fromLibraries = f2_2.UNSUPPORTED;
            }
         } else {
            reporter.d(5017, "No .so");
            fromLibraries = f2_2.UNKNOWN;
         }
      }

      f2_2 architecture;
      if (fromLibraries == f2_2.UNKNOWN) {
         // os.arch is only used as it stands when it is one of these two values. Otherwise the
         // first entry of Build.SUPPORTED_ABIS, read by reflection, is tried, then CPU_ABI, or
         // CPU_ABI2 if CPU_ABI is null.
         HashSet<String> knownArchs = new HashSet<>(Arrays.asList(new String[]{"i686", "armv71"}));
         String property = System.getProperty("os.arch");
         abiLookup: {
            if (TextUtils.isEmpty(property) || !knownArchs.contains(property)) {
               try {
                  String[] abis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
                  if (abis != null && abis.length > 0) {
                     property = abis[0];
                     break abiLookup;
                  }
               } catch (NoSuchFieldException | IllegalAccessException e) {
                  // A reflection failure is reported with code 2024, and detection goes on with
                  // CPU_ABI.
                  reporter.b(2024, 0L, e);
               }

               property = Build.CPU_ABI;
               if (property == null) {
                  property = Build.CPU_ABI2;
               }
            }
         }

         if (TextUtils.isEmpty(property)) {
            reportArchDiagnostics(null, "Empty dev arch", context, reporter);
            architecture = f2_2.UNSUPPORTED;
         } else if (property.equalsIgnoreCase("i686") || property.equalsIgnoreCase("x86")) {
            architecture = f2_2.X86;
         } else if (property.equalsIgnoreCase("x86_64")) {
            architecture = f2_2.X86_64;
         } else if (property.equalsIgnoreCase("arm64-v8a")) {
            architecture = f2_2.ARM64;
         } else if (!property.equalsIgnoreCase("armeabi-v7a") && !property.equalsIgnoreCase("armv71")) {
            reportArchDiagnostics(null, property, context, reporter);
            architecture = f2_2.UNSUPPORTED;
         } else {
            architecture = f2_2.ARM7;
         }
      } else {
         architecture = fromLibraries;
      }

      reporter.d(5018, architecture.name());
      return architecture;
   }

   /**
    * Finds from in localeFrom and returns the element at the same index of localeTo. Null matches
    * only null, the first match wins, only indices below the shorter array's length are checked,
    * and null is returned when nothing matches. For from b, localeFrom a,b and localeTo x,y the
    * result is y.
    */
   public static String findMatchingValue(String from, String[] localeFrom, String[] localeTo) {
      int count = Math.min(localeFrom.length, localeTo.length);

      for(int i = 0; i < count; ++i) {
         String candidate = localeFrom[i];
         if (from == null && candidate == null || from != null && from.equals(candidate)) {
            return localeTo[i];
         }
      }

      return null;
   }

   /**
    * Builds one semicolon-separated report of os.arch, SUPPORTED_ABIS, CPU_ABI and CPU_ABI2, adds
    * the ELF header bytes and the error text when they are non-null, and sends it with code 4007.
    */
   public static final void reportArchDiagnostics(byte[] magic, String errorMsg, Context context, v41 reporter) {
      StringBuilder message = c.c_2.a("os.arch:");
      message.append(System.getProperty("os.arch"));
      message.append(";");

      // When the SUPPORTED_ABIS field can't be read by reflection, that part is simply left out of
      // the message.
      try {
         String[] abis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
         if (abis != null) {
            message.append("supported_abis:");
            message.append(Arrays.toString(abis));
            message.append(";");
         }
      } catch (NoSuchFieldException | IllegalAccessException e) {
      }

      message.append("CPU_ABI:");
      message.append(Build.CPU_ABI);
      message.append(";CPU_ABI2:");
      message.append(Build.CPU_ABI2);
      message.append(";");
      if (magic != null) {
         message.append("ELF:");
         message.append(Arrays.toString(magic));
         message.append(";");
      }

      if (errorMsg != null) {
         message.append("dbg:");
         message.append(errorMsg);
         message.append(";");
      }

      reporter.d(4007, message.toString());
   }

   /**
    * Forwards to codec.c, adding 0 as an extra last argument.
    */
   public static int callWithFlags(st1 codec, a2_2 inputBuffer, int inputBufferIndex, boolean trackProgress) {
      return codec.c(inputBuffer, inputBufferIndex, trackProgress, 0);
   }

   public static <T> o4_2<T> wrapSerializable(o4_2<T> input) {
      // Input that is already a p4_2 or q4_2 is returned unchanged, so it is never wrapped twice.
      // Otherwise Serializable input goes into p4_2 and anything else into q4_2.
      if (!(input instanceof q4_2) && !(input instanceof p4_2)) {
         return input instanceof Serializable ? new p4_2<>(input) : new q4_2<>(input);
      }
      return input;
   }

   public static void debugLog(String text) {
      // x0_2.d is called only when nm.a.l() yields true.
      if ((Boolean) nm.a.l()) {
         x0_2.d(text);
      }
   }

   /**
    * Returns true only for ordinals 1 through 4 of the enum; every other constant gives false.
    */
   public static boolean isSupportedArchitecture(f2_2 viewModelEvent) {
      int ordinal = viewModelEvent.ordinal();
      return ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4;
   }

}
