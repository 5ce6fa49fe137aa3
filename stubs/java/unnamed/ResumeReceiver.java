// Stand-in for the continuation-like receiver CallbackAction kind 3 resumes with Unit (h = resume with a value).
package unnamed;

public interface ResumeReceiver {
    void h(Object value);
}
