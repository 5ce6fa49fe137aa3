// Stand-in for the readiness check MultiStepTask makes before it opens the file picker.
package unnamed;

public interface ReadyCheck {
    boolean isReady();
}
