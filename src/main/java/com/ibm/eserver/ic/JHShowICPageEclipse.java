package com.ibm.eserver.ic;

import com.ibm.websm.hsc.HMCUtil;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JButton;

/**
 * This variant always targets the help server on port 4412. It does not check which information
 * center the host runs.
 */
public class JHShowICPageEclipse extends JButton implements ActionListener
{
    private String topic = "";
    /**
     * Not used when building the URL here.
     */
    public Locale loc = Locale.getDefault();

    public JHShowICPageEclipse()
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
        String current_hostname = System.getProperty("CurrentHMCHost");
        System.out.println("CurrentHMCHost: "+current_hostname);
        // An unset or empty property leaves the host as "localhost".
        if(current_hostname != null && current_hostname.length() != 0 )
            server_name = current_hostname;

        // now find the topic to show in this application
        String topic = "";
        // Topic normalization runs only when the source is this class. Otherwise topic stays ""
        // and the URL ends in "topic=" with nothing after it.
        Component c = (Component) e.getSource();
        if (c instanceof JHShowICPageEclipse)
        {
            JHShowICPageEclipse b = (JHShowICPageEclipse)c;
            topic = b.getTopic();
            // "/info/a.htm" and "info/a.htm" both become "a.htm". "a.htm" becomes "/a.htm", and ""
            // becomes "/". Only null gets the default page.
            if( topic == null ) topic = "/icbase/icmain.htm";
            else if (topic.startsWith("/info")) topic = topic.substring(6);
            else if (topic.startsWith("info")) topic = topic.substring(5);
            else if(!topic.startsWith("/") && !topic.toLowerCase().startsWith("http://") && !topic.toLowerCase().startsWith("https://") )
                topic = "/" + topic;
        }
            try
            {
                String url = "";

            // http and https URLs are matched case-insensitively and used as is. Other topics are
            // appended without encoding.
            if( topic.toLowerCase().startsWith("http://") || topic.toLowerCase().startsWith("https://") )
                url = topic;
            else
                url = "http://"+server_name+":4412"+ "/help/index.jsp?topic="+topic;

            // Launch failures are only printed.
            HMCUtil.launchBrowser(url);
        }
            catch (Exception sse)
        {
                sse.printStackTrace();
        }
    }
}
