// Join: compose-ui's MeasureScope (the tree's ImageLoaderFactory) under the obfuscated name y81.
package unnamed;

public interface y81 extends ImageLoaderFactory {}
