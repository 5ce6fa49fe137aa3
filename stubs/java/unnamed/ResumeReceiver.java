// Stand-in for the continuation-like receiver CallbackAction kind 3 resumes with Unit (resume with a value).
package unnamed;

public interface ResumeReceiver {
    void resume(Object value);
}
