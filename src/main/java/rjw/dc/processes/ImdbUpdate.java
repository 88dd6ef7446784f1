/*
 * On its own thread, opens an ImdbSearchForm for each id and name row in turn and waits for each
 * form's update to end before the next. run sets the static running flag, searchIMDB loops the
 * rows, and finishAll clears the flag and posts the stop message. A false continueNext from a form
 * stops the remaining rows.
 */
package rjw.dc.processes;

import rjw.dc.console.MessageBox;
import rjw.dc.console.movie.ImdbSearchForm;
import rjw.dc.messages.Messages;
import rjw.dc.util.Resources;

public class ImdbUpdate extends Thread {

    private Object[][] data;

    private Object sender;

    public static boolean running = false;

    public ImdbUpdate(Object[][] data, Object sender)
    {
        this.sender = sender;
        this.data = data;
    }

    public void run()
    {
        try
        {
            running = true;
            searchIMDB(data);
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

    public void searchIMDB(Object[][] data)
    {
        if (data == null)
        {
            return;
        }

        for (int i = 0; i < data.length; i++)
        {
            // Column 0 must be an Integer or null, and null gives id -1; column 1 is read with
            // toString, so it must not be null.
            int id = -1;
            if (data[i][0] != null)
            {
                id = ((Integer) data[i][0]).intValue();
            }

            String searchName = data[i][1].toString();
            // The label is built even for a blank name; row i=1 of 4 rows passes the name, "2" and
            // "4".
            String lbText = Resources.getText("LBL.lblSearchingFor", new String[] { searchName, String.valueOf(i + 1), String.valueOf(data.length) });

            ImdbSearchForm sf = new ImdbSearchForm(id, lbText, searchName, sender);

            // Checks every three seconds until the form's update ends; an interrupt is ignored and
            // the wait continues.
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
