// Stand-in for compose-foundation's TextFieldLineLimits.SingleLine (DEFAULT) under the decompiled name SizeUnit.
package unnamed;

public final class SizeUnit {
    public static final SizeUnit DEFAULT = new SizeUnit();

    private SizeUnit() {
    }
}
