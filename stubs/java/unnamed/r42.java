// Join: kotlin's Function1 (invoke named j, as ml0) under the obfuscated name r42: SelectionRegistrarImpl's callbacks.
package unnamed;

public interface r42 extends ml0 {
}
