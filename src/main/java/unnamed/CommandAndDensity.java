package unnamed;

/**
 * Pairs a command with its density.
 */
public final class CommandAndDensity {
    public final AboutScreens density;
    public final s3 command;

    public CommandAndDensity(s3 command, AboutScreens density) {
        this.command = command;
        this.density = density;
    }
}
