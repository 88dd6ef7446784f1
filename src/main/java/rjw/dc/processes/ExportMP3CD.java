/*
 * Scans a location for MP3 files on its own thread and exports their tag data, appending text
 * lines to an export file, adding rows to the MP3 insert panel, or both, as the two flags choose.
 * run gets the path list from CdRom and passes it to writeToFile, which reads each file's tags
 * through getMP3Information and writes one record per file. After the loop it builds an
 * ImportInformationFile describing the columns, then finishAll clears the static running flag.
 */
package rjw.dc.processes;

import helliker.id3.MP3File;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Vector;

import rjw.dc.console.MessageBox;
import rjw.dc.console.mp3.InsertMP3Panel;
import rjw.dc.core.Repository;
import rjw.dc.core.objects.CdRom;
import rjw.dc.core.objects.Requestor;
import rjw.dc.core.objects.RequestorCollection;
import rjw.dc.core.objects.mp3.Mp3;
import rjw.dc.messages.Messages;
import rjw.dc.messages.MessagesWriter;
import rjw.dc.util.Converter;
import rjw.dc.util.Resources;
import rjw.dc.util.StringUtils;
import rjw.dc.wf.WorkFlow;
import rjw.flex.settings.Settings;

public class ExportMP3CD extends Thread {

    private CdRom cdRom = new CdRom();

    private String location = "";

    private boolean bConfirmDirs = false;

    private String cdName = "";

    private String file = "";

    private boolean bToTable = false;

    private boolean bToFile = false;

    public static boolean running = false;

    private static final WorkFlow wf = new WorkFlow();

    /**
     * A single trailing slash or backslash is dropped, so "E:\" becomes "E:"; location must not be
     * null.
     */
    public ExportMP3CD(String location, boolean bConfirmDirs, String file, String cdName, boolean bToFile, boolean bToTable)
    {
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

            // writeToFile catches its own exceptions and returns false after showing the crash
            // message, so this catch handles failures from getInformation; both end the run
            // without the completed message.
            Vector filesToAdd = cdRom.getInformation(this.location, bConfirmDirs, true, false, "mp3");

            if (!writeToFile(filesToAdd))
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

    public boolean writeToFile(Vector files)
    {
        RandomAccessFile raf_ = null;
        try
        {
            new MessageBox(Resources.getText("MSG.msgWriteToFile"), true, MessageBox._INFORMATION);

            if (bToFile)
            {
                File file_ = null;

                // A null file makes trim throw, and the path stored under the MP3_Export_File
                // setting is used instead, for the import information file too.
                try
                {
                    file_ = new File(file.trim());
                }
                catch (Exception e)
                {
                    file = Settings.getValueAsString("MP3_Export_File");
                    file_ = new File(file);
                }

                raf_ = new RandomAccessFile(file_, "rw");

                String headText = "Mp3 ";
                Messages.setMessage(Resources.getText("MSG.msgWritingInfo"), 0);

                // Opening in rw mode keeps existing content, and seeking to the end makes each
                // export append a "->Mp3<-" header line after earlier ones.
                raf_.seek(raf_.length());
                raf_.writeBytes("->" + headText.trim() + "<-" + '\n');
            }

            boolean firstWrite = true;
            for (Enumeration enumeration = files.elements(); enumeration.hasMoreElements();)
            {
                String pathName = (String) enumeration.nextElement();
                Object[] mp3data = getMP3Information(pathName);

                Messages.setMessage(Resources.getText("MSG.msgWritingToFile", pathName), 0);

                // Each field is followed by " > "; only the first record ends with the CD name in
                // brackets, e.g. fields a and b on CD1 give "a > b > [CD1]".
                if (firstWrite && bToFile)
                {
                    raf_.seek(raf_.length());
                    for (int f = 0; f < mp3data.length; f++)
                    {
                        raf_.writeBytes(mp3data[f] + " > ");
                    }
                    raf_.writeBytes("[" + cdName + "]" + '\n');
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

                    for (int f = 0; f < mp3data.length; f++)
                    {
                        raf_.writeBytes(mp3data[f] + " > ");
                    }

                    raf_.writeBytes("\n");
                }

                // write to table
                if (bToTable)
                {
                    // One Mp3 row per file is sent through the WorkFlow to InsertMP3Panel's
                    // addRow; position 9 is set to the CD name after setValues loads the record.
                    Mp3 mp3_ = new Mp3();
                    mp3_.setValues(mp3data);
                    mp3_.setValue(9, cdName);

                    Vector data = new Vector(0);
                    data.add(mp3_);

                    Requestor tblreq = new Requestor(InsertMP3Panel.class, "addRow", null);
                    RequestorCollection reqs = new RequestorCollection();

                    reqs.addRequestor(tblreq);

                    ExportMP3CD.wf.displayResults(data, reqs);
                }
            }

            Messages.setMessage(Resources.getText("MSG.msgCreatingIIF"), 0);

            // Nine column names in the order getMP3Information fills the record, each paired with
            // the ">" separator used in the file lines.
            String[][] itemsToImport = { { "Filename", ">" }, { "Title", ">" }, { "Artist", ">" }, { "Album", ">" },
                    { "Year", ">" }, { "Genre", ">" }, { "Length", ">" }, { "Quality", ">" }, { "Location", ">" } };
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
            // Cleared only here; it is static, so it is shared by all instances.
            running = false;
            MessagesWriter._useLogFile = true;
            Messages.setMessage(Resources.getText("MSG.msgExportStops"), 0);
        }
        catch (Exception e)
        {
            //nothing
        }
    }

    private Object[] getMP3Information(String pathName)
    {
        // Sized from the database's MP3 column list; slot 0, the record ID, stays null and slots 1
        // to 9 are filled, and if reading fails partway the rest stay null and print as "null" in
        // the file.
        Object[] record = new Object[Repository.dataBase.dbMP3ColArray.length];
        try
        {
            MP3File mp3File = new MP3File(pathName);
            int col_count = 1;

            String fileName = toValidString(pathName);
            // Drops a drive letter, so "D:\a\b.mp3" is stored as "\a\b.mp3".
            record[col_count++] = fileName.replaceFirst("^[A-Za-z]:", "");

            record[col_count++] = toValidString(mp3File.getTitle());

            record[col_count++] = toValidString(mp3File.getArtist());

            record[col_count++] = toValidString(mp3File.getAlbum());

            record[col_count++] = toValidString(mp3File.getYear());

            record[col_count++] = toValidString(mp3File.getGenre());

            // A failing playing-time read stores 0; the long is truncated to int with intValue.
            try
            {
                long l = mp3File.getPlayingTime();
                record[col_count] = new Integer((int) l);
            }
            catch (Exception e2)
            {
                record[col_count] = new Integer(0);
            }
            // Advanced outside the try so the bit rate lands in the next slot whether or not the
            // playing time was read.
            col_count++;

            record[col_count++] = new Integer(mp3File.getBitRate());

            record[col_count++] = toValidString(this.cdName);
        }
        catch (Exception e)
        {
            Messages.setMessage(e.toString(), 5);
        }

        return record;
    }

    /**
     * Empty values become the literal string "Null"; others go through the database value
     * converter.
     */
    protected String toValidString(String value_)
    {
        if (StringUtils.isEmpty(value_))
        {
            return "Null";
        }

        return Converter.databaseValueConverter(value_);
    }
}
