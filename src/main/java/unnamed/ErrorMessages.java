/*
 * Holds nine message strings as one immutable value, one message per validation failure named by
 * its fields. Equality, hashing and toString all cover the same nine fields in constructor order,
 * in the style of a Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessages {
    public final String duplicateInFormMessage;
    public final String duplicateMessage;
    public final String duplicatePrefixMessage;
    public final String emptyMessage;
    public final String invalidExtensionMessage;
    public final String invalidProtocolMessage;
    public final String invalidUrlMessage;
    public final String suspiciousCharactersMessage;
    public final String tooLongMessage;

    public ErrorMessages(String empty, String duplicateInForm, String duplicate, String duplicatePrefix, String invalidProtocol, String invalidExtension, String tooLong, String invalidUrl, String suspiciousCharacters) {
        // getClass on each argument throws NullPointerException for a null. Every field is
        // therefore non-null after construction, which lets hashCode call each field's hashCode
        // without null checks.
        empty.getClass();
        duplicateInForm.getClass();
        duplicate.getClass();
        duplicatePrefix.getClass();
        invalidProtocol.getClass();
        invalidExtension.getClass();
        tooLong.getClass();
        invalidUrl.getClass();
        suspiciousCharacters.getClass();
        // Arguments are assigned by position, so swapping two strings at a call site still
        // compiles but gives the wrong message to a failure.
        this.emptyMessage = empty;
        this.duplicateInFormMessage = duplicateInForm;
        this.duplicateMessage = duplicate;
        this.duplicatePrefixMessage = duplicatePrefix;
        this.invalidProtocolMessage = invalidProtocol;
        this.invalidExtensionMessage = invalidExtension;
        this.tooLongMessage = tooLong;
        this.invalidUrlMessage = invalidUrl;
        this.suspiciousCharactersMessage = suspiciousCharacters;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Identity shortcut; otherwise the type is checked and then each field is compared.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMessages)) {
            return false;
        }
        ErrorMessages errorMessages = (ErrorMessages) other;
        // Fields are compared with null-safe equality in declaration order, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.emptyMessage, errorMessages.emptyMessage) || !Intrinsics.areEqual(this.duplicateInFormMessage, errorMessages.duplicateInFormMessage) || !Intrinsics.areEqual(this.duplicateMessage, errorMessages.duplicateMessage) || !Intrinsics.areEqual(this.duplicatePrefixMessage, errorMessages.duplicatePrefixMessage) || !Intrinsics.areEqual(this.invalidProtocolMessage, errorMessages.invalidProtocolMessage) || !Intrinsics.areEqual(this.invalidExtensionMessage, errorMessages.invalidExtensionMessage) || !Intrinsics.areEqual(this.tooLongMessage, errorMessages.tooLongMessage) || !Intrinsics.areEqual(this.invalidUrlMessage, errorMessages.invalidUrlMessage) || !Intrinsics.areEqual(this.suspiciousCharactersMessage, errorMessages.suspiciousCharactersMessage)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines all nine field hashes with multiplier 31 through hashField. The fold starts
        // from the empty message's hash times 31 and ends by adding the suspicious-characters
        // hash. Because it reads the same fields as equals, equal objects get equal hashes.
        return this.suspiciousCharactersMessage.hashCode() + DataClassUtils.hashField(DataClassUtils.hashField(DataClassUtils.hashField(DataClassUtils.hashField(DataClassUtils.hashField(DataClassUtils.hashField(DataClassUtils.hashField(this.emptyMessage.hashCode() * 31, 31, this.duplicateInFormMessage), 31, this.duplicateMessage), 31, this.duplicatePrefixMessage), 31, this.invalidProtocolMessage), 31, this.invalidExtensionMessage), 31, this.tooLongMessage), 31, this.invalidUrlMessage);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ErrorMessages(empty=");
        sb.append(this.emptyMessage);
        sb.append(", duplicateInForm=");
        sb.append(this.duplicateInFormMessage);
        sb.append(", duplicate=");
        sb.append(this.duplicateMessage);
        sb.append(", duplicatePrefix=");
        sb.append(this.duplicatePrefixMessage);
        sb.append(", invalidProtocol=");
        sb.append(this.invalidProtocolMessage);
        sb.append(", invalidExtension=");
        sb.append(this.invalidExtensionMessage);
        sb.append(", tooLong=");
        sb.append(this.tooLongMessage);
        sb.append(", invalidUrl=");
        sb.append(this.invalidUrlMessage);
        sb.append(", suspiciousCharacters=");
        // The result reads "ErrorMessages(empty=…, …, suspiciousCharacters=…)", with the last
        // field and closing parenthesis appended here.
        return DataClassUtils.finishString(sb, this.suspiciousCharactersMessage, ")");
    }
}
