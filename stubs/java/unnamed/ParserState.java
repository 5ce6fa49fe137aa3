// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (final there) under the decompiled name ParserState, with the field name the Java callers use.
package unnamed;

public final class ParserState {
    public Object value;
}
