/*
 * Immutable value that pairs a load status with optional data, a message and an error, used to
 * report success, loading or error to live-data observers. The static factories forward to the
 * companion, which builds each state. equals, hashCode and toString all use the four fields.
 */
package app.resource;

import app.util2.StringHelper;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceData<T> {

    public static final ResourceDataCompanion companion = new ResourceDataCompanion(null);
    public final ResourceStatus status;
    public final T data;
    public final String message;
    public final Throwable errorException;

    // Default-arguments form: errorException always falls back to null.
    public ResourceData(ResourceStatus status, Object data, String message, Throwable ignoredError, int defaultsMask) {
        this.status = status;
        this.data = (T) data;
        this.message = message;
        this.errorException = null;
    }

    /**
     * Full constructor that keeps the given throwable; the marker argument only selects this
     * overload over the int-mask one.
     */
    public ResourceData(ResourceStatus status, Object data, String message, Throwable e, DefaultConstructorMarker marker) {
        this.status = status;
        this.data = (T) data;
        this.message = message;
        this.errorException = e;
    }

    public static <T> ResourceData<T> success(T res) {
        return companion.success(res);
    }

    public static <T> ResourceData<T> of(T res) {
        return companion.success(res);
    }

    public static <T> ResourceData<T> loading() {
        // Uses the int-mask constructor, so a loading value carries no data, message or throwable.
        return new ResourceData<>(ResourceStatus.STATE_LOADING, null, null, null, 8);
    }

    /**
     * The companion rejects a null message, so this call throws if message is null.
     */
    public static <T> ResourceData<T> error(String message) {
        return companion.error(null, message, null);
    }

    public static <T> ResourceData<T> error(String message, Throwable e) {
        return companion.error(null, message, e);
    }

    public static <T> ResourceData<T> error(T res, String message, Throwable e) {
        return companion.error(res, message, e);
    }

    public static final class ResourceDataCompanion {

        public final <T> ResourceData<T> of(T res) {
            return success(res);
        }

        public final <T> ResourceData<T> success(T res) {
            // A success value never carries a message or throwable; res itself may be null.
            return new ResourceData<>(ResourceStatus.STATE_SUCCESS, res, null, null, 8);
        }

        public final <T> ResourceData<T> error(T res, String msg, Throwable e) {
            ResourceStatus status = ResourceStatus.STATE_ERROR;
            // The message is required: a null message throws here before any object is built.
            Intrinsics.checkNotNullParameter(msg, "message");
            return new ResourceData<>(status, res, msg, e, null);
        }

        /**
         * Ignores res and defaultsMask, so the result always has null data even when res is given.
         */
        public static ResourceData errorDefault(ResourceDataCompanion companion, Object res, String message, Throwable errorException, int defaultsMask) {
            return companion.error(null, message, errorException);
        }

        /**
         * res and defaultsMask play no part in the result; only companion has to be non-null.
         */
        public static ResourceData loadingDefault(ResourceDataCompanion companion, Object res, int defaultsMask) {
            Objects.requireNonNull(companion);
            return new ResourceData<>(ResourceStatus.STATE_LOADING, null, null, null, 8);
        }

        public ResourceDataCompanion() {
        }

        public ResourceDataCompanion(DefaultConstructorMarker marker) {
        }

    }

    @Override
    public boolean equals(Object paramObject) {
        if (this != paramObject) {
            if (paramObject instanceof ResourceData) {
                ResourceData resourceData = (ResourceData)paramObject;
                // Compares field by field with null-safe equality, so two error values match only
                // when their throwables are equal as well.
                return (Intrinsics.areEqual(this.status, resourceData.status) && Intrinsics.areEqual(this.data, resourceData.data) && Intrinsics.areEqual(this.message, resourceData.message) && Intrinsics.areEqual(this.errorException, resourceData.errorException));
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        ResourceStatus resourceStatus = this.status;
        // Combines fields with the usual multiplier of 31, counting a null field as 0. For
        // example, when all four fields are null the result is ((0*31+0)*31+0)*31+0 = 0.
        int j = ((resourceStatus != null) ? resourceStatus.hashCode() : 0) * 31;
        T t = this.data;
        j = (j + ((t != null) ? t.hashCode() : 0)) * 31;
        String str = this.message;
        j = (j + ((str != null) ? str.hashCode() : 0)) * 31;
        Throwable throwable = this.errorException;
        if (throwable != null)
            i = throwable.hashCode();
        return j + i;
    }

    @Override
    public String toString() {
        return StringHelper.newBuilderFrom("ResourceData(status=").append(this.status).append(", data=").append(this.data).append(", message=").append(this.message).append(", errorException=").append(this.errorException).append(")").toString();
    }
}
