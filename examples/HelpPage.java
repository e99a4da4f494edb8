/*
 * Shows a Swing window holding an HTML page whose two object tags name the infocenter button
 * classes by classid. The editor pane's HTML kit builds each class as an embedded component and
 * applies each param to the bean property of the same name, so the topic and text values reach
 * setTopic and the text setter.
 */
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A help page that embeds both infocenter buttons, as a help viewer shows it.
 * Run after the build: java -cp target/classes examples/HelpPage.java
 */
public class HelpPage
{
    public static void main(String[] args) {
        // Swing components must be built and shown on the event dispatch thread.
        SwingUtilities.invokeLater(() -> {
            JEditorPane page = new JEditorPane("text/html", "<html><body>"
                + "<p>HMC overview, in the infocenter of this HMC: "
                + "<object classid=\"com.ibm.eserver.ic.JHShowICPage\">"
                + "<param name=\"topic\" value=\"/info/rzam8/rzam8.htm\"></object></p>"
                + "<p>The same in the Eclipse infocenter: "
                + "<object classid=\"com.ibm.eserver.ic.JHShowICPageEclipse\">"
                + "<param name=\"topic\" value=\"rzam8/rzam8.htm\">"
                + "<param name=\"text\" value=\"Open\"></object></p>"
                + "</body></html>");
            // Read-only, so the page behaves as a viewer and the embedded buttons take clicks.
            page.setEditable(false);
            JFrame frame = new JFrame("Help");
            // Closing the window ends the JVM, since nothing else keeps this example running.
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(page);
            frame.setSize(500, 200);
            frame.setVisible(true);
        });
    }
}
