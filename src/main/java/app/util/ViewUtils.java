/*
 * Groups unrelated static helpers: Android view tweaks, big-endian readers for unsigned and
 * fixed-point numbers in a ByteBuffer, reading a PCR from a transport stream packet, a Future wait
 * that survives interrupts, and prime-field elliptic curve setup and point checks.
 * getNistCurveSpec feeds buildCurveSpec, and checkPointOnCurve relies on getFieldModulus to reject
 * non-prime fields. Each ByteBuffer reader moves the buffer's position past the bytes it reads.
 */
package app.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.insets.VisibilityAnimatorListener;
import app.insets.VisibleOnAnimationStartListener;
import app.ui.animation.AnimationUpdateListener;

import com.example.tiktok.activities.ImagePreviewActivity;
import com.google.android.exoplayer2.C;
import com.google.android.gms.internal.ads.zzazx;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.spec.ECField;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import r7.u_2;

import v7.f_2;

import y8.vz0;

public final class ViewUtils {
   public static final void openImagePreview(Context context, String url) {
      // A null url fails here before any Intent is built, and the url is passed to the preview
      // screen under the extra key_path_image.
      Intrinsics.checkNotNullParameter(url, "url");
      Objects.requireNonNull(ImagePreviewActivity.Companion);
      Intent intent = new Intent(context, ImagePreviewActivity.class);
      intent.putExtra("key_path_image", url);
      context.startActivity(intent);
   }

   public static final float dpToPx(View view, float dp) {
      Resources resources = view.getContext().getResources();
      // densityDpi is cast to float first, so the division is not integer division. Example:
      // densityDpi 480 over DENSITY_DEFAULT 160 turns 10 dp into 30 px.
      return (float)resources.getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT * dp;
   }

   // onEnd, when given, runs after the fade has set the view's final visibility.
   public static void fadeView(View view, boolean visible, Function0<Unit> onEnd) {
      // The view's tag holds the running fade, so an earlier fade is cancelled before it can fight
      // the new one over alpha, and any other tag on the view is replaced.
      Object tag = view.getTag();
      ValueAnimator running;
      if (tag instanceof ValueAnimator) {
         running = (ValueAnimator)tag;
      } else {
         running = null;
      }

      if (running != null) {
         running.cancel();
      }

      float targetAlpha;
      if (visible) {
         targetAlpha = 1.0F;
      } else {
         targetAlpha = 0.0F;
      }

      // Starting from the current alpha lets a reversed fade continue from where the cancelled one
      // stopped instead of jumping.
      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{view.getAlpha(), targetAlpha});
      animator.addUpdateListener(new AnimationUpdateListener(view));
      animator.addListener(new VisibleOnAnimationStartListener(view));
      animator.addListener(new VisibilityAnimatorListener(view, visible, onEnd));
      animator.setDuration(250L);
      animator.start();
      view.setTag(animator);
   }

   public static final void setDrawableStart(TextView textView, int drawableRes) {
      Resources resources = textView.getResources();
      Drawable drawable = ResourcesCompat.getDrawable(resources, drawableRes, (Resources.Theme)null);
      // The drawable goes in the left slot at its intrinsic size, and the top, right and bottom
      // slots are cleared.
      textView.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
   }

   // Reads the PCR of the transport stream packet at position when it belongs to pid.
   public static long readPcr(u_2 packet, int position, int pid) {
      packet.D(position);
      if (packet.a() < 5) {
         // C.TIME_UNSET is the "no PCR" result for every rejected packet.
         return C.TIME_UNSET;
      }

      // The header is tested bit by bit: 0x800000 must be clear, the 13 bits under 0x1fff00,
      // shifted right by 8, must equal pid, and 0x20 must be set.
      int header = packet.f();
      if ((0x800000 & header) != 0) {
         return C.TIME_UNSET;
      }

      if ((0x1fff00 & header) >> 8 != pid) {
         return C.TIME_UNSET;
      }

      if ((header & 0x20) == 0) {
         return C.TIME_UNSET;
      }

      if (packet.s() >= 7 && packet.a() >= 7 && (packet.s() & 0x10) == 16) {
         byte[] pcrBytes = new byte[6];
         // Copies six bytes from packet.a at offset packet.b, then moves packet.b past them.
         System.arraycopy(packet.a, packet.b, pcrBytes, 0, 6);
         packet.b += 6;
         // The result is the first 33 bits of those six bytes, 8 each from bytes 0 to 3 plus the
         // top bit of byte 4.
         return (pcrBytes[0] & 0xffL) << 25 | (pcrBytes[1] & 0xffL) << 17 | (pcrBytes[2] & 0xffL) << 9
                 | (pcrBytes[3] & 0xffL) << 1 | (pcrBytes[4] & 0xffL) >> 7;
      }

      return C.TIME_UNSET;
   }

   public static long readUInt32(ByteBuffer buffer) {
      long value = buffer.getInt();
      // getInt is signed and follows the buffer's byte order, and adding 2^32 lifts negatives, so
      // FF FF FF FF read as -1 becomes 4294967295.
      return value < 0L ? value + 4294967296L : value;
   }

   public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
      boolean interrupted = false;
      // An interrupt does not end the wait: get is called again, and the thread's interrupt flag
      // is set again only after it returns or throws, so callers still see the interrupt.
      while (true) {
         V result;
         try {
            result = future.get();
         } catch (InterruptedException e) {
            interrupted = true;
            continue;
         } catch (Throwable e) {
            if (interrupted) {
               Thread.currentThread().interrupt();
            }
            throw e;
         }

         if (interrupted) {
            Thread.currentThread().interrupt();
         }
         return result;
      }
   }

   public static void checkPointOnCurve(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
      BigInteger modulus = getFieldModulus(curve);
      BigInteger x = point.getAffineX();
      BigInteger y = point.getAffineY();
      if (x == null || y == null) {
         throw new GeneralSecurityException("point is at infinity");
      }

      if (x.signum() == -1 || x.compareTo(modulus) >= 0) {
         throw new GeneralSecurityException("x is out of range");
      }

      if (y.signum() == -1 || y.compareTo(modulus) >= 0) {
         throw new GeneralSecurityException("y is out of range");
      }

      // y^2 must equal x^3 + ax + b modulo p
      if (!y.multiply(y).mod(modulus)
              .equals(x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(modulus))) {
         throw new GeneralSecurityException("Point is not on curve");
      }
   }

   public static int readUInt16(ByteBuffer buffer) {
      // Reads the high byte first whatever the buffer's order; example bytes FF 01 give 255 * 256
      // + 1 = 65281.
      int high = buffer.get();
      int value = (high < 0 ? high + 256 : high) << 8;
      int low = buffer.get();
      return value + (low < 0 ? low + 256 : low);
   }

   public static zzazx toAdSizeParcel(Context context, List<vz0> sizes) {
      ArrayList<f_2> adSizes = new ArrayList<>();
      // Entries keep list order: one with c set adds the shared f_2.o_3 and any other a new f_2
      // built from a and b, so an empty list gives an empty array.
      for (vz0 size : sizes) {
         if (size.c) {
            adSizes.add(f_2.o_3);
            continue;
         }
         adSizes.add(new f_2(size.a, size.b));
      }

      f_2[] adSizeArray = adSizes.toArray(new f_2[adSizes.size()]);
      return new zzazx(context, adSizeArray);
   }

   public static BigInteger getFieldModulus(EllipticCurve curve) throws GeneralSecurityException {
      ECField field = curve.getField();
      // Curves over any other ECField type, such as ECFieldF2m, throw here.
      if (!(field instanceof ECFieldFp)) {
         throw new GeneralSecurityException("Only curves over prime order fields are supported");
      }
      return ((ECFieldFp) field).getP();
   }

   public static vz0 toAdSizeSpec(zzazx parcel) {
      // When A is set, w and t are not read.
      if (parcel.A) {
         return new vz0(-3, 0, true);
      }
      return new vz0(parcel.w, parcel.t, false);
   }

   public static long readUInt64(ByteBuffer buffer) {
      // If the first four bytes have their top bit set, the shift makes high negative and the
      // method throws. Example: 00 00 00 01 then 00 00 00 02 gives 4294967298.
      long high = readUInt32(buffer) << 32;
      if (high < 0L) {
         throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
      }
      return readUInt32(buffer) + high;
   }

   // 1 selects P-256, 2 selects P-384, any other value P-521.
   public static ECParameterSpec getNistCurveSpec(int curve) {
      int index = curve - 1;
      String prime;
      String order;
      String coefficientB;
      String generatorX;
      String generatorY;
      if (index != 0) {
         if (index != 1) {
            prime = "6864797660130609714981900799081393217269435300143305409394463459185543183397656052122559640661454554977296311391480858037121987999716643812574028291115057151";
            order = "6864797660130609714981900799081393217269435300143305409394463459185543183397655394245057746333217197532963996371363321113864768612440380340372808892707005449";
            coefficientB = "051953eb9618e1c9a1f929a21a0b68540eea2da725b99b315f3b8b489918ef109e156193951ec7e937b1652c0bd3bb1bf073573df883d2c34f1ef451fd46b503f00";
            generatorX = "c6858e06b70404e9cd9e3ecb662395b4429c648139053fb521f828af606b4d3dbaa14b5e77efe75928fe1dc127a2ffa8de3348b3c1856a429bf97e7e31c2e5bd66";
            generatorY = "11839296a789a3bc0045c8a5fb42c7d1bd998f54449579b446817afbd17273e662c97ee72995ef42640c550b9013fad0761353c7086a272c24088be94769fd16650";
         } else {
            prime = "39402006196394479212279040100143613805079739270465446667948293404245721771496870329047266088258938001861606973112319";
            order = "39402006196394479212279040100143613805079739270465446667946905279627659399113263569398956308152294913554433653942643";
            coefficientB = "b3312fa7e23ee7e4988e056be3f82d19181d9c6efe8141120314088f5013875ac656398d8a2ed19d2a85c8edd3ec2aef";
            generatorX = "aa87ca22be8b05378eb1c71ef320ad746e1d3b628ba79b9859f741e082542a385502f25dbf55296c3a545e3872760ab7";
            generatorY = "3617de4a96262c6f5d9e98bf9292dc29f8f41dbd289a147ce9da3113b5f0b8c00a60b1ce1d7e819d7a431d7c90ea0e5f";
         }
      } else {
         prime = "115792089210356248762697446949407573530086143415290314195533631308867097853951";
         order = "115792089210356248762697446949407573529996955224135760342422259061068512044369";
         coefficientB = "5ac635d8aa3a93e7b3ebbd55769886bc651d06b0cc53b0f63bce3c3e27d2604b";
         generatorX = "6b17d1f2e12c4247f8bce6e563a440f277037d812deb33a0f4a13945d898c296";
         generatorY = "4fe342e2fe1a7f9b8ee7eb4a7c0f9e162bce33576b315ececbb6406837bf51f5";
      }
      // The prime and order are decimal strings, while b and the generator coordinates are hex,
      // matching how buildCurveSpec parses each argument.
      return buildCurveSpec(prime, order, coefficientB, generatorX, generatorY);
   }

   // Signed 16.16 fixed-point value.
   public static double readFixedPoint1616(ByteBuffer buffer) {
      byte[] bytes = new byte[4];
      buffer.get(bytes);
      // The four bytes form a big-endian signed 32-bit int, and masking byte 0 with ~0xffffff
      // keeps its sign. Example: 00 01 80 00 is 98304, and 98304 / 65536 = 1.5.
      double value = bytes[0] << 24 & ~0xffffff | bytes[1] << 16 & 0xff0000 | bytes[2] << 8 & 0xff00 | bytes[3] & 0xff;
      return value / 65536.0;
   }

   // Signed 2.30 fixed-point value.
   public static double readFixedPoint0230(ByteBuffer buffer) {
      byte[] bytes = new byte[4];
      buffer.get(bytes);
      double value = bytes[0] << 24 & ~0xffffff | bytes[1] << 16 & 0xff0000 | bytes[2] << 8 & 0xff00 | bytes[3] & 0xff;
      // The divisor is 2^30, so 40 00 00 00 gives 1.0 and C0 00 00 00 gives -1.0.
      return value / 1.073741824E09;
   }

   // Builds a curve y^2 = x^3 - 3x + b over the prime field; b and the generator are hex strings.
   public static ECParameterSpec buildCurveSpec(String prime, String order, String coefficientB, String generatorX, String generatorY) {
      BigInteger p = new BigInteger(prime);
      BigInteger n = new BigInteger(order);
      // EllipticCurve requires its coefficients to lie in 0..p-1, so a = -3 is stored as p - 3.
      BigInteger a = p.subtract(new BigInteger("3"));
      BigInteger b = new BigInteger(coefficientB, 16);
      BigInteger gx = new BigInteger(generatorX, 16);
      BigInteger gy = new BigInteger(generatorY, 16);
      ECFieldFp field = new ECFieldFp(p);
      EllipticCurve curve = new EllipticCurve(field, a, b);
      ECPoint generator = new ECPoint(gx, gy);
      // A cofactor of 1 makes n the order of the whole group of points.
      return new ECParameterSpec(curve, generator, n, 1);
   }
}
