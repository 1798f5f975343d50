// Stand-in for the shrunk dialog library: something that can be dismissed.
package unnamed;

public interface DialogHost {
    void dismiss();
}
