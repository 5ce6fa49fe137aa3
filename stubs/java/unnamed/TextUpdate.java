// Stand-in for a text update as ActionHandler kind 9 reads it: update.text.text.value is the new text.
package unnamed;

public final class TextUpdate {
    public static final class Value {
        public final String value;

        public Value(String value) {
            this.value = value;
        }
    }

    public static final class Text {
        public final Value text;

        public Text(Value text) {
            this.text = text;
        }
    }

    public static final class Update {
        public final Text text;

        public Update(Text text) {
            this.text = text;
        }
    }

    public final Update update;

    public TextUpdate(String text) {
        this.update = new Update(new Text(new Value(text)));
    }
}
