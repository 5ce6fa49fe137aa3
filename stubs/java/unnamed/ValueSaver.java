// Join: the saver that MultiCaseFunction hands to ConverterRegistry.restoreOrFalse (compose-ui-text's save(value, saver, scope)),
// the Restorer under its other name; Saver and SaverPair are such savers.
package unnamed;

public interface ValueSaver extends Restorer {
}
