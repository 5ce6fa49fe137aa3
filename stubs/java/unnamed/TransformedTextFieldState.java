// Stand-in for compose-foundation's TransformedTextFieldState as ProviderTask reads it: the visible text with its selection
// (getLayout) and the editor (TextFieldState) under it.
package unnamed;

public abstract class TransformedTextFieldState {
    public TextFieldState editor;

    public abstract TextFieldCharSequence getLayout();
}
