package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AboutLicense {
    public static final AboutLicenseCompanion Companion = new AboutLicenseCompanion();
    public final String content;
    public final String name;
    public final String spdxId;
    public final String url;

    public AboutLicense(int mask, String name, String url, String content, String spdxId) {
        if (1 != (mask & 1)) {
            // throwMissingFieldException is expected to throw; the throw null only ends this path.
            PluginExceptionsKt.throwMissingFieldException(mask, 1, AboutLicenseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        if ((mask & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((mask & 4) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((mask & 8) == 0) {
            this.spdxId = null;
        } else {
            this.spdxId = spdxId;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AboutLicense)) {
            return false;
        }
        AboutLicense aboutLicense = (AboutLicense) obj;
        // Each field is compared with areEqual, so two nulls count as equal and a null never
        // equals a non-null value.
        if (Intrinsics.areEqual(this.name, aboutLicense.name) && Intrinsics.areEqual(this.url, aboutLicense.url) && Intrinsics.areEqual(this.content, aboutLicense.content) && Intrinsics.areEqual(this.spdxId, aboutLicense.spdxId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        String url = this.url;
        int urlHash = (nameHash + (url == null ? 0 : url.hashCode())) * 31;
        String content = this.content;
        int contentHash = (urlHash + (content == null ? 0 : content.hashCode())) * 31;
        String spdxId = this.spdxId;
        return contentHash + (spdxId != null ? spdxId.hashCode() : 0);
    }

    public final String toString() {
        return "AboutLicense(name=" + this.name + ", url=" + this.url + ", content=" + this.content + ", spdxId=" + this.spdxId + ")";
    }
}
