/*
 * A result value that carries only an integer code.
 */
package unnamed;

public final class ResultCode extends ResultBase
{
    public final int code;
    
    public ResultCode(final int code) {
        this.code = code;
    }
}
