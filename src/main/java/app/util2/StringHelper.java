/*
 * Stateless static helpers that concatenate strings or fill builders, write Android or Crashlytics
 * log lines, do small int and float arithmetic, capture stack traces, and read one binder
 * interface from a parcel. Each method stands alone with no shared state. Methods taking a
 * StringBuilder append to the caller's builder in place, so earlier content stays in front of the
 * new text.
 */
package app.util2;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Format;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.firebase.crashlytics.internal.Logger;
import kotlin.ResultKt;

import java.lang.reflect.Type;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Shared static helpers for string building, logging and small arithmetic.
public class StringHelper {
    /**
     * throwOnFailure throws if obj is a failed Kotlin Result; otherwise obj is discarded and a
     * fresh ObjectRef with a null element is returned.
     */
    public static Ref.ObjectRef checkedObjectRef(Object obj) {
        ResultKt.throwOnFailure(obj);
        return new Ref.ObjectRef();
    }

    /**
     * Each int is the value for the key that follows it (i with str, i2 with str2, and so on) and
     * is boxed to Integer; a repeated key keeps the later value, so putFourEntries(1, m, "a", 2,
     * "a", ...) leaves "a" mapped to 2.
     */
    public static void putFourEntries(int i, HashMap map, String str, int i2, String str2, int i3, String str3, int i4, String key4) {
        map.put(str, i);
        map.put(str2, i2);
        map.put(str3, i3);
        map.put(key4, i4);
    }

    public static void logWarningWithInt(String str, int i, String tag) {
        Log.w(tag, str + i);
    }

    public static void sendConcatenated(String str, String str2, Logger logger) {
        logger.d(str + str2);
    }

    public static void logWarningConcat(String str, String str2, String tag) {
        Log.w(tag, str + str2);
    }

    /**
     * The warning shows the whole builder, including anything the caller appended before this
     * call.
     */
    public static void appendAndLogWarning(StringBuilder sb, String str, String tag) {
        sb.append(str);
        Log.w(tag, sb.toString());
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * The trace starts at the Throwable built here, so index 0 is this helper's own frame and the
     * caller sits at index 1.
     */
    public static StackTraceElement[] currentStackTrace() {
        return new Throwable().getStackTrace();
    }

    /**
     * Overflow wraps silently; for example ("a", 1, 31) gives (97 + 1) * 31 = 3038.
     */
    public static int hashMix(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * The message is read and dropped; the returned trace belongs to a new Throwable made here,
     * not to exc.
     */
    public static StackTraceElement[] stackTraceOfException(Exception exc) {
        exc.getMessage();
        return new Throwable().getStackTrace();
    }

    /**
     * Throws with str2 as the reported parameter name when str is null; otherwise returns a trace
     * taken here.
     */
    public static StackTraceElement[] checkAndTrace(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, str2);
        return new Throwable().getStackTrace();
    }

    /**
     * Logs under the fixed tag "Ads" with the cause attached; the returned exception carries
     * neither message nor cause, and the caller must throw it.
     */
    public static RemoteException remoteErrorFrom(String str, Throwable th) {
        Log.e("Ads", str, th);
        return new RemoteException();
    }

    public static Format.Builder createBuilderWith(int i) {
        Format.Builder builder = new Format.Builder();
        builder.setId(i);
        return builder;
    }

    /**
     * The parcel is recycled after the read, so callers must not touch it afterwards.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * i only sets the initial capacity and is not appended: (16, "n=", 5) gives "n=5".
     */
    public static String buildStringThree(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    public static String buildStringFive(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    /**
     * Computes (f - f2) * f3 + f4; for example (5, 1, 2, 3) gives 11.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Divides before scaling and rounds half up: (1, 3, 10) gives 3.33, which rounds to 3.
     */
    public static int scaleRound(float f, float f2, float f3) {
        return Math.round((f / f2) * f3);
    }

    /**
     * Appends the view's toString() text.
     */
    public static String appendExceptionLabel(RecyclerView ctx, StringBuilder result) {
        result.append(ctx);
        return result.toString();
    }

    /**
     * The simple name is written twice, once before str and once before className.
     */
    public static String appendSimpleNames(Class cls, StringBuilder sb, String str, String className) {
        sb.append(cls.getSimpleName());
        sb.append(str);
        sb.append(cls.getSimpleName());
        sb.append(className);
        return sb.toString();
    }

    public static String concatInt(String str, int i) {
        return str + i;
    }

    public static String concatIntSuffix(String str, int i, String str2) {
        return str + i + str2;
    }

    public static String concatLong(String str, long j) {
        return str + j;
    }

    public static String concatLongSuffix(String str, long j, String str2) {
        return str + j + str2;
    }

    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    public static String concatPair(String str, String str2) {
        return str + str2;
    }

    /**
     * Overflow wraps silently.
     */
    public static int sumFour(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    public static String concatTriple(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concatType(String str, Type type) {
        return str + type;
    }

    public static String appendIntThenString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static String appendFourToString(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * Throws with str as the expression text when tv is null; tv is otherwise unused.
     */
    public static StringBuilder createTextBuilder(TextView tv, String str) {
        Intrinsics.checkNotNullExpressionValue(tv, str);
        return new StringBuilder();
    }

    public static StringBuilder newBuilderFrom(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderMixed(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    public static StringBuilder newBuilderPair(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Multiplies before dividing, with integer truncation: (7, 3, 2, 1) gives 21 / 2 = 10, plus 1
     * = 11. A zero i3 throws ArithmeticException.
     */
    public static int scaleDivideAdd(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    public static StringBuilder newBuilderTriple(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * Same check as checkedObjectRef, but returns a fresh IntRef whose element starts at 0.
     */
    public static Ref.IntRef checkedIntRef(Object obj) {
        ResultKt.throwOnFailure(obj);
        return new Ref.IntRef();
    }

}
