// Stand-in for compose-foundation's KeyCommand under the obfuscated name rx0 (the commands the callers compare with).
package unnamed;

public enum rx0 {
    COPY
}
