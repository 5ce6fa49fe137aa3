// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (final there) under the decompiled name FlagHolder, with the field name the Java callers use.
package unnamed;

public final class FlagHolder {
    public boolean value;
}
