// Stand-in for the resource a DisposableTask releases on dispose.
package unnamed;

public interface TaskController {
    void release();
}
