/*
 * Scans a location on its own thread and exports a plain list of file names, appending them to an
 * export file, adding rows to the software insert panel, or both. run takes the path list from
 * CdRom and passes it to createOutput, which writes one entry per path with no per-file metadata.
 * An ImportInformationFile with a single file-name column follows, and finishAll clears the static
 * running flag.
 */
package rjw.dc.processes;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Vector;

import rjw.dc.console.MessageBox;
import rjw.dc.console.software.InsertSoftwarePanel;
import rjw.dc.core.objects.CdRom;
import rjw.dc.core.objects.Requestor;
import rjw.dc.core.objects.RequestorCollection;
import rjw.dc.core.objects.software.Software;
import rjw.dc.messages.Messages;
import rjw.dc.messages.MessagesWriter;
import rjw.dc.util.Resources;
import rjw.dc.wf.WorkFlow;
import rjw.flex.settings.Settings;

public class ExportSoftwareCD extends Thread {

    private CdRom cdRom = new CdRom();

    private String location = "";

    private boolean bConfirmDirs = false;

    private String cdName = "";

    private String file = "";

    public static boolean running = false;

    private static final WorkFlow wf = new WorkFlow();

    private boolean bToTable = false;

    private boolean bToFile = false;

    public ExportSoftwareCD(String location, boolean bConfirmDirs, String file, String cdName, boolean bToFile,
            boolean bToTable)
    {
        // One trailing slash or backslash is removed, e.g. "E:\" becomes "E:".
        if (location.endsWith("\\") || location.endsWith("/"))
        {
            this.location = location.substring(0, location.length() - 1);
        }
        else
        {
            this.location = location;
        }

        this.bConfirmDirs = bConfirmDirs;
        this.file = file;
        this.cdName = cdName;
        this.bToFile = bToFile;
        this.bToTable = bToTable;
    }

    public void run()
    {
        try
        {
            running = true;

            // createOutput catches its own exceptions and returns false after showing the crash
            // message, so this catch handles failures from getInformation; both end the run
            // without the completed message.
            Vector filesToAdd = cdRom.getInformation(this.location, bConfirmDirs, true, true, null);

            if (!createOutput(filesToAdd))
                return;

        }
        catch (Exception e)
        {
            e.printStackTrace();
            MessagesWriter._useLogFile = true;
            Messages.setMessage(e.toString(), 5);
            new MessageBox(Resources.getText("MSG.msgProcessCrash"), true, MessageBox._ERROR);

            finishAll();
            return;
        }

        new MessageBox(Resources.getText("MSG.msgExportCompleted"), true, MessageBox._INFORMATION);

        finishAll();
    }

    public boolean createOutput(Vector files)
    {
        RandomAccessFile raf_ = null;
        try
        {
            new MessageBox(Resources.getText("MSG.msgWriteToFile"), true, MessageBox._INFORMATION);

            if (bToFile)
            {
                File file_ = null;

                // A null file makes trim throw, and the Software_Export_File setting supplies the
                // path, for the import information file too.
                try
                {
                    file_ = new File(file.trim());
                }
                catch (Exception e)
                {
                    file = Settings.getValueAsString("Software_Export_File");
                    file_ = new File(file);
                }

                raf_ = new RandomAccessFile(file_, "rw");

                String headText = "Software ";
                Messages.setMessage(Resources.getText("MSG.msgWritingInfo"), 0);

                // rw mode keeps existing content; seeking to the end appends a "->Software<-"
                // header after earlier exports.
                raf_.seek(raf_.length());
                raf_.writeBytes("->" + headText.trim() + "<-" + '\n');
            }

            boolean firstWrite = true;
            for (Enumeration enumeration = files.elements(); enumeration.hasMoreElements();)
            {
                String pathName = (String) enumeration.nextElement();
                // A drive letter is dropped, so "E:\setup.exe" becomes "\setup.exe".
                String fileName = pathName.replaceFirst("^[A-Za-z]:", "");

                Messages.setMessage(Resources.getText("MSG.msgWritingToFile", fileName), 0);

                // Only the first line carries the bracketed CD name, e.g. "\a.exe >     [CD1]   ";
                // later lines are just the name and " > ".
                if (firstWrite && bToFile)
                {
                    raf_.seek(raf_.length());
                    raf_.writeBytes(fileName + " > " + "    [" + cdName + "]   " + '\n');
                    firstWrite = false;
                }
                else if (bToFile)
                {
                    try
                    {
                        Thread.sleep(10);
                    }
                    catch (InterruptedException ie)
                    {}

                    raf_.writeBytes(fileName + " > " + '\n');
                }

                if (bToTable)
                {
                    // Only positions 4 and 7 are set, to the file name and CD name; each row goes
                    // through the WorkFlow to InsertSoftwarePanel's addRow.
                    Software soft = new Software();
                    soft.setValue(4, fileName);
                    soft.setValue(7, cdName);

                    Vector data = new Vector(0);
                    data.add(soft);

                    Requestor tblreq = new Requestor(InsertSoftwarePanel.class, "addRow", null);
                    RequestorCollection reqs = new RequestorCollection();

                    reqs.addRequestor(tblreq);

                    wf.displayResults(data, reqs);
                }
            }

            Messages.setMessage(Resources.getText("MSG.msgCreatingIIF"), 0);

            // The single column's name comes from the localized label text rather than a fixed
            // string, paired with the ">" separator.
            String[][] itemsToImport = { { Resources.getText("LBL.lblFileName"), ">" } };
            new ImportInformationFile(itemsToImport, this.file);

            Messages.setMessage(Resources.getText("MSG.msgCreatedIIF"), 0);

            if (bToFile && raf_ != null)
            {
                raf_.close();
            }
            return true;
        }
        catch (Exception e)
        {
            try
            {
                if (raf_ != null)
                    raf_.close();
            }
            catch (Exception ce)
            {}

            MessagesWriter._useLogFile = true;
            new MessageBox(Resources.getText("MSG.msgProcessCrash"), true, MessageBox._ERROR);
            Messages.setMessage(e.toString(), 5);

            finishAll();
            return false;
        }
    }

    private void finishAll()
    {
        try
        {
            // Static, so shared by all instances; only this method clears it.
            running = false;
            MessagesWriter._useLogFile = true;
            Messages.setMessage(Resources.getText("MSG.msgExportStops"), 0);
        }
        catch (Exception e)
        {
            //nothing
        }
    }

}
