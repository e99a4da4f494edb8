package com.ibm.eserver.ic;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Redirects to the help system page for the topic given by the
 * <b>filename</b> parameter, in the language given by the <b>lang</b>
 * parameter.
 **/
public class StartInfoCenter extends HttpServlet {
	private String default_locale;
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		// Read once at startup, so later changes to the JVM default locale are not seen.
		default_locale = Locale.getDefault().toString();

	}

	/**
	 * Builds the help topic URL from the <b>filename</b> and <b>lang</b>
	 * parameters and sends a redirect to it.
	 */
	public void doGet(HttpServletRequest req, HttpServletResponse res)
			throws ServletException, IOException {


    String lang = req.getParameter("lang");
    if ((lang == null) || (lang.length() == 0))
    	lang = default_locale;

    String filename = req.getParameter("filename");
    if ((filename == null) || (filename.length() == 0))
			  filename = "/icbase/icmain.htm";

    // The slash must be added first so that "info/a.htm" also matches the "/info" strip below and
    // becomes "a.htm".
    if (!filename.startsWith("/")) 
			filename = "/" + filename;
    if (filename.startsWith("/info")) 
			filename = filename.substring(6);
    // Both values are URL-encoded as UTF-8. The leading slash makes the redirect relative to the
    // container root, not this servlet's context.
    String redirect = "/help/index.jsp?topic=" + URLEncoder.encode(filename, "UTF-8")
            + "&lang=" + URLEncoder.encode(lang, "UTF-8");
    log("StartInfoCenter calling: "+ redirect);
    res.sendRedirect(redirect);


	}

	/** POST requests are handled the same as GET requests. */
	public void doPost(HttpServletRequest req, HttpServletResponse res)
			throws ServletException, IOException {
       doGet(req, res);
	}

}
