/*
 * Scans a location on its own thread and exports video file properties, appending lines to an
 * export file, adding rows to the movie insert panel, or both. run gets paths from CdRom and hands
 * them to writeToFile, which asks getMovieInformation for a record per path and skips any path
 * that yields null. After the loop an ImportInformationFile is built from a fixed column list, and
 * finishAll clears the static running flag.
 */
package rjw.dc.processes;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Vector;

import mediaManager.video.FilePropertiesMovie;

import rjw.dc.console.MessageBox;
import rjw.dc.console.movie.InsertMoviePanel;
import rjw.dc.core.Repository;
import rjw.dc.core.objects.CdRom;
import rjw.dc.core.objects.Requestor;
import rjw.dc.core.objects.RequestorCollection;
import rjw.dc.core.objects.movie.Movie;
import rjw.dc.core.objects.movie.MovieFile;
import rjw.dc.messages.Messages;
import rjw.dc.messages.MessagesWriter;
import rjw.dc.util.Converter;
import rjw.dc.util.Resources;
import rjw.dc.util.StringUtils;
import rjw.dc.wf.WorkFlow;
import rjw.flex.settings.Settings;

public class ExportMovieCD extends Thread {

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
     * One trailing slash or backslash is removed, so "F:/" becomes "F:"; this trimmed value is
     * what getMovieInformation stores in each record.
     */
    public ExportMovieCD(String location, boolean bConfirmDirs, String file, String cdName, boolean bToFile, boolean bToTable)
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

            Vector filesToAdd = cdRom.getInformation(this.location, bConfirmDirs, true, false, null);

            // writeToFile catches its own exceptions and returns false after showing the crash
            // message, so this catch handles failures from getInformation; both end the run
            // without the completed message.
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

                // If file is null, trim throws and the Movie_Export_File setting supplies the
                // path, for the import information file too.
                try
                {
                    file_ = new File(file.trim());
                }
                catch (Exception e)
                {
                    file = Settings.getValueAsString("Movie_Export_File");
                    file_ = new File(file);
                }

                raf_ = new RandomAccessFile(file_, "rw");

                String headText = "Movie ";
                Messages.setMessage(Resources.getText("MSG.msgWritingInfo"), 0);

                // rw mode keeps existing content; seeking to the end appends a "->Movie<-" header
                // after earlier exports.
                raf_.seek(raf_.length());
                raf_.writeBytes("->" + headText.trim() + "<-" + '\n');
            }

            boolean firstWrite = true;
            for (Enumeration enumeration = files.elements(); enumeration.hasMoreElements();)
            {
                String pathName = (String) enumeration.nextElement();
                Object[] movieData = getMovieInformation(pathName);

                // Null means the file could not be read or its duration divided by 60 came to
                // zero; such files are left out of both outputs.
                if (movieData != null)
                {
                    Messages.setMessage(Resources.getText("MSG.msgWritingToFile", pathName), 0);

                    // Every field, including unfilled null slots printed as "null", is followed by
                    // " > "; only the first record ends with the bracketed CD name.
                    if (firstWrite && bToFile)
                    {
                        raf_.seek(raf_.length());
                        for (int f = 0; f < movieData.length; f++)
                        {
                            raf_.writeBytes(movieData[f] + " > ");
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

                        for (int f = 0; f < movieData.length; f++)
                        {
                            raf_.writeBytes(movieData[f] + " > ");
                        }

                        raf_.writeBytes("\n");
                    }

                    // write to table
                    if (bToTable)
                    {
                        // setValue(21, cdName) runs after setValues, whose record held location at
                        // index 21, so the table row is given the CD name there; each row goes
                        // through the WorkFlow to InsertMoviePanel's addRow.
                        Movie movie_ = new Movie();
                        movie_.setValues(movieData);
                        movie_.setValue(21, cdName);

                        Vector data = new Vector(0);
                        data.add(movie_);

                        Requestor tblreq = new Requestor(InsertMoviePanel.class, "addRow", null);
                        RequestorCollection reqs = new RequestorCollection();

                        reqs.addRequestor(tblreq);

                        wf.displayResults(data, reqs);
                    }
                }
            }

            Messages.setMessage(Resources.getText("MSG.msgCreatingIIF"), 0);

            // Thirteen column names, each paired with the ">" separator, handed with the export
            // file path to ImportInformationFile.
            String[][] itemsToImport = { { "Title", ">" }, { "Filename", ">" }, { "PlayLength", ">" }, 
                    { "VideoCodec", ">" }, { "AudioCodec", ">" }, { "Width", ">" }, { "Height", ">" },
                    { "Fps", ">" }, { "Frames", ">" }, { "AudioBitRate", ">" }, 
                    { "AudioSampleRate", ">" }, { "AudioChannels", ">" }, { "VideoBitRate", ">" } };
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
            // Static flag shared by every instance; only this method clears it.
            running = false;
            MessagesWriter._useLogFile = true;
            Messages.setMessage(Resources.getText("MSG.msgExportStops"), 0);
        }
        catch (Exception e)
        {
            //nothing
        }
    }

    private Object[] getMovieInformation(String pathName)
    {
        // Sized from the database's movie column list with primary key; slot 0 and slots 2 to 8
        // are never set and stay null, and any read failure returns null.
        Object[] record_ = new Object[Repository.dataBase.dbMovieColArrayPK.length];
        try
        {
            FilePropertiesMovie m_ = new FilePropertiesMovie(pathName);

            record_[1] = toValidString(m_.getVideoName());

            // Integer division by 60: a getDuration of 59 gives 0 and the file is dropped, while
            // 125 gives 2.
            Integer durMin = new Integer(m_.getDuration() / 60);
            if (durMin.intValue() == 0)
            {
                return null;
            }
            record_[9] = durMin;

            // A drive letter is cut, so "F:\v\a.avi" becomes "\v\a.avi"; unlike the text fields
            // it is not passed through toValidString.
            record_[10] = pathName.replaceFirst("^[A-Za-z]:", "");

            record_[11] = toValidString(m_.getVideoCodec());

            record_[12] = toValidString(m_.getAudioCodec());

            record_[13] = new Integer(m_.getVideoWidth());

            record_[14] = new Integer(m_.getVideoHeight());

            record_[15] = new Integer(m_.getVideoFps());

            // Frame count is estimated as duration times frames per second, e.g. 120 and 25 give
            // 3000.
            record_[16] = new Integer(m_.getDuration() * m_.getVideoFps());

            record_[17] = new Integer(m_.getAudioBitRate());

            record_[18] = new Integer(m_.getAudioSampleRate());

            record_[19] = new Integer(m_.getAudioChannels());

            int bitRate = m_.getVideoBitRate();
            // A non-positive bit rate from the properties reader is retried with MovieFile, its
            // double result truncated to int; if that throws, the original value is kept.
            if (bitRate <= 0)
            {
                try
                {
                    MovieFile mf = new MovieFile(pathName);
                    bitRate = (int) mf.getVideoBitrate();
                }
                catch (Exception e)
                {}
            }

            record_[20] = new Integer(bitRate);

            record_[21] = location;

            return record_;
        }
        catch (Exception e2)
        {
            Messages.setMessage(e2.toString(), 5);
        }

        return null;
    }

    /**
     * Empty input becomes the literal "Null"; anything else goes through the database value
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
