// Stand-in for the app-compat alert library: AlertController's buttons, their stored messages and
// the handler that closes the dialog (message 1 with dialogId).
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class AlertHolder {
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Handler handler;
    public Object dialogId;
}
