// Stand-in for a decompiled merged holder of a payload by kind (owner not identified): ApplyCoroutine runs a handler on its
// payload, ManagerHolder's pointer-change producer returns its changes (kind 19) as one, with the event they came from.
package unnamed;

public class KindedHolder {
    public final int kind;
    public final Object payload;
    public final Object source;

    public KindedHolder(int kind, Object payload, Object source) {
        this.kind = kind;
        this.payload = payload;
        this.source = source;
    }
}
