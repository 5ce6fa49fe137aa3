// Join: compose-animation-core's Animatable (the stand-in AnimatableValue) under the obfuscated name jc (its value as d).
package unnamed;

public class jc extends AnimatableValue {
    public jc(Object initialValue) {
        super(initialValue);
    }

    public Object d() {
        return getValue();
    }
}
