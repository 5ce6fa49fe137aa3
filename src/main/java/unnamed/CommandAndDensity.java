/*
 * Pairs a Command with an AboutScreens value in two immutable fields.
 */
package unnamed;

public final class CommandAndDensity {
    public final AboutScreens density;
    public final Command command;

    public CommandAndDensity(Command command, AboutScreens density) {
        this.command = command;
        this.density = density;
    }
}
