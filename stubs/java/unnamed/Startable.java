// Stand-in for the subject MultiStepCoroutine starts or stops by case (owner not identified).
package unnamed;

public interface Startable {
    void start();

    void stop();
}
