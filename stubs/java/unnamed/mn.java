// Stand-in for the continuation-like receiver CallbackAction kind 3 resumes with Unit (obfuscated mn; h = resume with a value).
package unnamed;

public interface mn {
    void h(Object value);
}
