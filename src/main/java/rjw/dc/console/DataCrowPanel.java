package rjw.dc.console;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import rjw.dc.wf.WorkFlow;

/**
 * Base of the console's panels: a status line at the bottom. Each panel is registered with the
 * WorkFlow, so that query results reach it.
 */
public class DataCrowPanel extends JPanel {

    private final JLabel status = new JLabel(" ");

    public DataCrowPanel() {
        super(new BorderLayout());
        add(status, BorderLayout.SOUTH);
        WorkFlow.register(this);
    }

    public void setStatus(String text) {
        status.setText(text);
    }
}
