/*
 * Walks a table of id and name rows on its own thread, opening an AmazonSearchForm for each row
 * and waiting until that form's update ends before moving on. run raises the static running flag,
 * searchAmazon does the per-row loop, and finishAll lowers the flag and posts a stop message. A
 * false continueNext answer from a form ends the loop early.
 */
package rjw.dc.processes;

import rjw.dc.console.MessageBox;
import rjw.dc.console.software.AmazonSearchForm;
import rjw.dc.messages.Messages;
import rjw.dc.util.Resources;

public class AmazonUpdate extends Thread {

    private Object[][] data;

    private Object sender;

    /**
     * Static, so every instance shares it: run sets it and finishAll clears it.
     */
    public static boolean running = false;

    public AmazonUpdate(Object[][] data, Object sender)
    {
        this.sender = sender;
        this.data = data;
    }

    public void run()
    {
        try
        {
            running = true;
            searchAmazon(data);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Messages.setMessage(e.toString(), 5);
            new MessageBox(Resources.getText("MSG.msgProcessCrash"), true, MessageBox._ERROR);

            finishAll();
            return;
        }

        finishAll();
    }

    public void searchAmazon(Object[][] data)
    {
        if (data == null)
        {
            return;
        }

        for (int i = 0; i < data.length; i++)
        {
            int id = -1;
            // Column 0 must be an Integer or null, and null leaves the id at -1; column 1 is read
            // with toString, so it must not be null.
            if (data[i][0] != null)
            {
                id = ((Integer) data[i][0]).intValue();
            }

            String searchName = data[i][1].toString();
            String lbText = "";
            // A blank name leaves the label empty; otherwise row i=0 of 3 rows fills the label
            // with the name, "1" and "3".
            if (searchName != null && !searchName.trim().equals(""))
            {
                lbText = Resources.getText("LBL.lblSearchingFor", new String[] { searchName, String.valueOf(i + 1), String.valueOf(data.length) });
            }

            AmazonSearchForm sf = new AmazonSearchForm(id, lbText, searchName, sender);

            // Polls every three seconds until the form reports its update done; an interrupt is
            // swallowed and polling goes on.
            while (sf.isUpdateRunning())
            {
                try
                {
                    Thread.sleep(3000);
                }
                catch (InterruptedException e)
                {}
            }

            if (!sf.continueNext())
            {
                break;
            }
        }
    }

    private void finishAll()
    {
        try
        {
            running = false;
            Messages.setMessage(Resources.getText("MSG.msgIMDBProcessStops"), 0);
        }
        catch (Exception e)
        {
            //nothing
        }
    }
}
