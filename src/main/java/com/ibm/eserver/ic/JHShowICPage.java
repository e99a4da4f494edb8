package com.ibm.eserver.ic;

import com.ibm.websm.bridge.WRemoteSystem;
import com.ibm.websm.bridge.WSession;
import com.ibm.websm.bridge.WSessionMgr;
import com.ibm.websm.hsc.HMCUtil;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JButton;

/**
 * Button labelled ">" that opens its topic in a browser when clicked. It listens to its own
 * clicks, so an instance needs no further wiring.
 */
public class JHShowICPage extends JButton implements ActionListener
{
    private String topic = "";
    /**
     * Only the non-Eclipse URL uses this. Its toString form, such as "en_US", becomes a path
     * segment.
     */
    public Locale loc = Locale.getDefault();

    public JHShowICPage()
    {
        super();
        setText(">");
        setMargin(new Insets(0,0,0,0));
        addActionListener(this);
    }

    /**
     * Returns the text for the button.
     * @return java.lang.String
     */
    public String getText() {
        return super.getText();
    }
    /**
     * Returns an empty textColor.
     * @return String
     */
    public String getTextColor() {
    return "";
    }
    /**
     * Returns an empty textFontFamily.
     * @return String
     */
    public String getTextFontFamily() {
    return "";
    }
    /**
     * Returns an empty textFontSize.
     * @return String
     */
    public String getTextFontSize() {
    return "";
    }
    /**
     * Returns an empty textFontStyle.
     * @return String
     */
    public String getTextFontStyle() {
    return "";
    }
    /**
     * Returns an empty textFontWeight.
     * @return String
     */
    public String getTextFontWeight() {
    return "";
    }
    /**
     * Returns the topic.
     * @return String
     */
    public String getTopic() {
        return topic;
    }
    /**
     * Returns an empty viewerActivator.
     * @return String
     */
    public String getViewerActivator() {
    return "";
    }
    /**
     * Ignores the textColor.
     * @param name The textColor
     */
    public void setTextColor(String name) {
    }
    /**
     * Ignores the textFontFamily.
     * @param textFontFamily The textFontFamily
     */
    public void setTextFontFamily(String textFontFamily) {
    }
    /**
     * Ignores the textFontSize.
     * @param textFontSize The textFontSize
     */
    public void setTextFontSize(String textFontSize) {
    }
    /**
     * Ignores the textFontStyle.
     * @param textFontStyle The textFontStyle
     */
    public void setTextFontStyle(String textFontStyle) {
    }
    /**
     * Ignores the textFontWeight.
     * @param textFontWeight The textFontWeight
     */
    public void setTextFontWeight(String textFontWeight) {
    }
    /**
     * Ignores the viewerActivator.
     * @param activator The viewerActivator
     */
    public void setViewerActivator(String activator) {
    }

    /**
     * Sets the text for the button.
     * @param newText java.lang.String
     */
    public void setText(String newText) {
        super.setText(newText);
    }
    /**
     * Sets the topic.
     * @param topic The topic to set
     */
    public void setTopic(String topic) {
        this.topic = topic;
    }

public void actionPerformed(ActionEvent e)
    {
        // get name of hmc from the system property
        String server_name = "localhost";
        // An unset or empty property leaves the host as "localhost".
        String current_hostname = System.getProperty("CurrentHMCHost");
        System.out.println("CurrentHMCHost: "+current_hostname);
        if(current_hostname != null && current_hostname.length() != 0 )
            server_name = current_hostname;
        boolean is_eclipse = false;

        // determine whether this is to connect to Eclipse or Eserver IC
        try
        {
            // eclipse IC install has the IC server jar on the hmc,
            // so test for that
            WSession session = WSessionMgr.getSessionMgr().getSession(server_name);
            // Any failure here, including an unreachable host, is caught below and leaves
            // is_eclipse false, so the port 4411 URL is built.
            WRemoteSystem rs = session.getRemoteSystem();
            if( rs.existsFile("/opt/eclipse/icserver.jar") )
                is_eclipse = true;
            else
                is_eclipse = false;
            System.out.println("is_eclipse: "+is_eclipse);
        } catch (Exception ex)
        {
            System.out.println("not able to connect to server: "+server_name);
            ex.printStackTrace();
        }

        // now find the topic to show in this application
        String topic = "";

        // If the event came from another component, topic stays "" and the URL is built from that.
        Component c = (Component) e.getSource();
        if (c instanceof JHShowICPage)
        {
            JHShowICPage b = (JHShowICPage)c;

            // now show selected button text
            System.out.println(b.getText()+" selected");
            topic = b.getTopic();
        }

        String url = "";
        if( is_eclipse )
        {
            // "/info/a.htm" and "info/a.htm" both become "a.htm", with no leading slash. "a.htm"
            // becomes "/a.htm". Only a null topic gets the default page. The topic is appended to
            // the URL without encoding.
            if( topic == null ) topic = "/icbase/icmain.htm";
            else if (topic.startsWith("/info")) topic = topic.substring(6);
            else if (topic.startsWith("info")) topic = topic.substring(5);
            else if(!topic.startsWith("/") && !topic.toLowerCase().startsWith("http://") && !topic.toLowerCase().startsWith("https://") )
                topic = "/" + topic;

            // build the URL for the browser
            if( topic.toLowerCase().startsWith("http://") || topic.toLowerCase().startsWith("https://") )
                url = topic;
            else
                        url = "http://"+server_name+":4412"+ "/help/index.jsp?topic="+topic;
        }
        else
        {
            // "/info/a.htm" and "a.htm" both become "info/a.htm", and an empty topic gives
            // "info/". Full http or https URLs, matched case-insensitively, pass through
            // unchanged.
            if (topic.startsWith("/info")) topic = topic.substring(1);
            else if( !topic.toLowerCase().startsWith("http://") && !topic.toLowerCase().startsWith("https://") ) topic = "info/"+topic;

            // build the URL for the browser
            if( topic.toLowerCase().startsWith("http://") || topic.toLowerCase().startsWith("https://") )
                url = topic;
            else
                        url = "http://"+server_name+":4411"+ "/eserver/HW/"+loc.toString()+"/index.htm?"+topic;
        }
        // Launch failures are only printed, so the click has no other visible effect.
        try
        {
            System.out.println("launching browser with URL: "+url);
            HMCUtil.launchBrowser(url);
        }
        catch (Exception sse)
        {
                sse.printStackTrace();
        }
    }
}
