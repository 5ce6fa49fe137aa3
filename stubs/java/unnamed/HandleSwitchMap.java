// Stand-in for the compiler's switch map over compose-foundation's Handle (SelectionHandle) that MultiStepTask case 28 reads.
package unnamed;

public final class HandleSwitchMap {
    public static final int[] $SwitchMap$unnamed$SelectionHandle = new int[SelectionHandle.values().length];

    static {
        $SwitchMap$unnamed$SelectionHandle[SelectionHandle.SelectionStart.ordinal()] = 1;
        $SwitchMap$unnamed$SelectionHandle[SelectionHandle.SelectionEnd.ordinal()] = 2;
        $SwitchMap$unnamed$SelectionHandle[SelectionHandle.Cursor.ordinal()] = 3;
    }

    private HandleSwitchMap() {
    }
}
