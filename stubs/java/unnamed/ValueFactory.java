// Stand-in for the factory of AboutScreens.defaultHolder's value (merged lambda of unknown owner): a new holder value.
package unnamed;

public final class ValueFactory implements ActionFunction {
    @Override
    public Object invoke() {
        return new ValueHolder();
    }
}
