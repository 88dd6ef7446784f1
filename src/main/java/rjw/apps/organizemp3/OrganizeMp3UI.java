/*
 * Shows a Swing frame where the user picks an ordering (genre, album or artist) plus an input and
 * an output folder, then sorts the .mp3 files that DirectoryReader returns into subfolders named
 * after that ID3 field. Go validates the form and starts OrganizeThread on a low-priority daemon
 * thread. The worker copies each file whose tag is set into its target folder, deletes the
 * original and reports through setLogText, the progress bar and the Go/Stop buttons it reaches on
 * its owner frame. The shared running flag lets Stop, or closing the window, end the loop before
 * the next file.
 */
package rjw.apps.organizemp3;

import helliker.id3.MP3File;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

import rjw.dc.console.BrowserDialog;
import rjw.dc.console.MessageBox;
import rjw.dc.console.components.ComponentFactory;
import rjw.dc.util.DirectoryReader;
import rjw.dc.util.SwingUtil;
import rjw.flex.settings.Settings;

/**
 * This is a simple MP3Organizer program. 
 *
 */
public class OrganizeMp3UI extends JFrame {

  /**
   * One layout instance is shared by the content pane, the main panel and the log panel.
   */
  private static GridBagLayout gridbag = new GridBagLayout();
  
  /**
   * Index 0 is a blank placeholder that startMoveAction refuses, so only the three field names
   * ever reach the worker.
   */
  private final String[] sortBy = {" ","genre","album","artist"}; //select none as default
  
  // main frame panels
  private JPanel mainPanel = new JPanel(false),
  				actionPanel = new JPanel(false),
  				logPanel = new JPanel(false),
  				progressPanel = new JPanel(false);
  
  /**
   * The worker sets this when it starts moving files, and Stop or closing the window clears it;
   * the worker checks it before each file.
   */
  private volatile boolean running = false;
  
  
  /**
   * Holds the most recently started worker thread; an older worker that sees another one here
   * stops before its next file.
   */
  volatile Thread organize;
  
  // buttons
  private JButton buttonStop,			// stops the organize process
  					buttonGo,			// starts the organize process
  					buttonBrowserOutput,// button to open a browser to select output directory
  					buttonBrowserInput; // button to open a browser to select input directory
  
  // UI components
  private JLabel labelLevelOne,	 // label for combo1
				labelOutput,	 // label for textOutput
  				labelInput;	 // label for textInput  
  
  private JComboBox comboLevelOne; // sort by type 
  
  private JTextField textOutput, textInput; //input and output directories to organize
  
  private JTextArea textLog; // shows the progress log
 
  private JProgressBar progress; //shows the progress bar
  
  /**
   * These are filled from the browse dialogs and again from the text fields when Go is pressed;
   * the input path gets a trailing separator before it is handed to the worker.
   */
  private String sOutputDirectory, sInputDirectory;

  /**
   * Constructor, builds the frame and its panels
   */
  public OrganizeMp3UI() {
	 
	  SwingUtil.setRootFrame(this);

	  // Any Error thrown while building the frame is swallowed here.
	  try{
	  // This colors the frame itself; the panels get the same setting one by one below.
	  setBackgroundColor((Color)(Settings.getValue("Background_Color")));
	  
	  this.setTitle("MP3 Organizer");
	  
	  this.setResizable(false);
	  
	  addWindowListener(new WindowAdapter(){
		  public void windowClosing(WindowEvent e) {
			  // The size saved here is restored by the setSize call at the end of the constructor
			  // on the next start.
			  Settings.setValue("MP3_Organizer_View_Size" , OrganizeMp3UI.this.getSize());
			  // stop clears running before disposing, so a worker that is still busy returns at
			  // its next file.
			  OrganizeMp3UI.this.stop();
		  }
	  });
	  this.setIconImage(new ImageIcon("./Images/Mp3Organizer.gif").getImage());
	  
	  Color back = Settings.getValueAsColor("Background_Color");
	  
	  mainPanel =createMainPanel();
	  mainPanel.setBackground(back);
	  
	  actionPanel = createActionPanel();
	  actionPanel.setBackground(back);
	  
	  logPanel = createLogPanel();
	  logPanel.setBackground(back);
	  
	  progressPanel = createProgressPanel();
	  progressPanel.setBackground(back);
	  
	    // Rows 0 to 3 hold the form, the buttons, the log and the progress bar, and the log's
	    // weight of 40 gives it most of any spare space.
	    getContentPane().setLayout(gridbag);
	    getContentPane().setBackground(back);
	    getContentPane().add(
	    	mainPanel,
	        new GridBagConstraints(0, 0, 1, 1, 1.0d, 1.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5), 0, 0));
	    getContentPane().add(
	    	actionPanel,
	        new GridBagConstraints(0, 1, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5,5,5,5), 0, 0));
	    getContentPane().add(
	    	logPanel,
	    	new GridBagConstraints(0, 2, 1, 1, 40.0d, 40.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5,5,5,5), 0, 0));
	     getContentPane().add(
	     	progressPanel,
	     	new GridBagConstraints(0, 3, 1, 1, 1.0d, 1.0d, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5), 0, 0));
	     
	     setBounds(50,50,50,50);
	     setResizable(true);
	     // pack lays the frame out first, then the saved size from Settings replaces the packed
	     // size.
	     pack();
	     setSize(Settings.getValueAsDimension("MP3_Organizer_View_Size"));
	  }catch(Error E)
	  {}
  }

  public void stop()
  {
  	// The flag is cleared before the frame goes away, so a running worker stops at its next file.
  	running = false;
  	this.dispose();
  }
  
  /**
   * Starts the moving of mp3 files
   */
  
  private void startMoveAction() {
	  try{
		
		// Index -1 (nothing selected) and index 0 (the blank entry) both stop here with a message.
		if(comboLevelOne.getSelectedIndex() <1)
		{
			new MessageBox("Please select ordering type", true, MessageBox._INFORMATION );
			return;
		}
		
		// A one-element array; OrganizeThread makes one full pass per entry.
		String[] sSortBy = {comboLevelOne.getSelectedItem().toString()};
		
		sOutputDirectory = textOutput.getText().trim();
		sInputDirectory = textInput.getText().trim();
		
		// The File is built before the separator is added. Only the input folder is checked, and
		// an empty output makes the worker write beside the source files.
		File f = new File(sInputDirectory);
		// For example, "/music" becomes "/music/".
		if(!sInputDirectory.endsWith(File.separator))
			sInputDirectory = sInputDirectory+File.separator;
		
		if(!f.exists() || !f.isDirectory())
		{
			new MessageBox("Please select a valid input / output directory", true, MessageBox._INFORMATION );
			return;
		}	

		// OrganizeThread is used here as the Runnable of a new Thread, so its run method executes
		// on that thread.
		organize = new Thread(new OrganizeThread(OrganizeMp3UI.this, sSortBy, sInputDirectory, sOutputDirectory));
		  
		organize.setPriority(Thread.MIN_PRIORITY);

		// A daemon thread does not keep the JVM running after the frame is gone.
		organize.setDaemon(true);

		organize.start();
	  }catch(Exception E)
	  {
	  	setLogText("Error occured;\n"+E.toString());
	  }
  }

  /**
   * Adds some log info to the log textfield
   */
  public void setLogText(String sMessage)
  {
  	// New lines are put in front, so the newest entry is at the top of the log; the worker
  	// calls this too, so the text is changed on the event thread.
  	SwingUtilities.invokeLater(() -> textLog.setText(sMessage + '\n' + textLog.getText()));
  }
  
  /**
   * Opens a browser to select an input directory
   */
  private void openBrowserDialogInput()
  {
	BrowserDialog oBrowse = new BrowserDialog("Select an Input directory");
	
	File f = oBrowse.showSelectDirectoryDialog(this, null);
	
  	if(f!=null)
  	{
	  	sInputDirectory = f.getAbsolutePath();
	  	textInput.setText(sInputDirectory);
	  	// Choosing an input also fills the output field with the same folder; choosing an output
	  	// later overwrites it.
	  	textOutput.setText(sInputDirectory);
  	}
  }

  /**
   * Opens a browser to select an output directory
   */
  private void openBrowserDialogOutput()
  {
  	BrowserDialog oBrowse = new BrowserDialog("Select an Output directory");
	
	File f = oBrowse.showSelectDirectoryDialog(this, null);
	
	if(f!=null)
  	{
	  	sOutputDirectory = f.getAbsolutePath();
	  	textOutput.setText(sOutputDirectory);
  	}
  }
  
  //-------------------
  //---BUILD THE UI ---
  //-------------------
  /**
   * Creates the main panel to input directory
   */
  public JPanel createMainPanel()
  {
	  labelLevelOne = ComponentFactory.getLabel("Ordering type");
	  comboLevelOne = ComponentFactory.getComboBox();
	  
	  // Items are added in array order, so combo indexes match sortBy indexes.
	  for(int i=0;i< sortBy.length;i++)
		  comboLevelOne.addItem(sortBy[i]);


  	labelOutput = ComponentFactory.getLabel("Output Directory");
  	labelInput = ComponentFactory.getLabel("Input Directory");
  	
  	textOutput = ComponentFactory.getTextField();
  	textInput = ComponentFactory.getTextField();
  	
  	buttonBrowserInput = ComponentFactory.getButton("..", 20);
  	buttonBrowserOutput = ComponentFactory.getButton("..", 20);
  	
  	labelOutput.setToolTipText("If the output directory is not selected, the input directory will also be used as the output directory");
  	
  	buttonBrowserInput.addActionListener(new OrganizeMp3UI.OpenBrowserInputAction());
  	buttonBrowserOutput.addActionListener(new OrganizeMp3UI.OpenBrowserOutputAction());
  	
	 mainPanel.setLayout(gridbag);
	 
	  mainPanel.add(labelLevelOne,
		      new GridBagConstraints(0, 0, 1, 1, 1.0d, 1.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));   
	  mainPanel.add(comboLevelOne,
		      new GridBagConstraints(1, 0, 2, 1, 1.0d, 1.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));
	  
	  mainPanel.add(labelInput,
		    new GridBagConstraints(0, 1, 1, 1, 1.0d, 1.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));   
     mainPanel.add(textInput,
	    new GridBagConstraints(1, 1, 1, 1, 20.0d, 20.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));
     mainPanel.add(buttonBrowserInput,
	    new GridBagConstraints(2, 1, 1, 1, 1.0d, 1.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));
	 
     mainPanel.add(labelOutput,
	    new GridBagConstraints(0, 2, 1, 1, 1.0d, 1.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));  
     mainPanel.add(textOutput,
	    new GridBagConstraints(1, 2, 1, 1, 10.0d, 10.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));
     mainPanel.add(buttonBrowserOutput,
	    new GridBagConstraints(2, 2, 1, 1, 1.0d, 1.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));

	 return mainPanel;
  }
  
  /**
   * Create a panel with a progressbar on it.
   */
  public  JPanel createProgressPanel()
  {
  	
	progress = new JProgressBar();
  	progressPanel.setLayout(new GridBagLayout());
  	progressPanel.add(progress,new GridBagConstraints(0, 0, 1, 1, 1.0d, 1.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5), 0, 0));
  	
  	
   return progressPanel;
  }
  
  /**
   * Creates the actionpanel with the go/stop button.
   */
  public JPanel createActionPanel()
  {
  	buttonGo = ComponentFactory.getButton("Go");
  	buttonStop = ComponentFactory.getButton("Stop");  	
 	
  	buttonGo.setMnemonic(KeyEvent.VK_G);
  	buttonStop.setMnemonic(KeyEvent.VK_S);
  	
  	buttonGo.addActionListener(new OrganizeMp3UI.StartMoveAction());
	buttonStop.addActionListener(new OrganizeMp3UI.StopAction());
	 
	 actionPanel.add(buttonGo);
  	 actionPanel.add(buttonStop);
  	 
  	 // Stop starts disabled; moveFiles enables it while files are being processed.
  	 buttonStop.setEnabled(false);
  	 
  	 return actionPanel;
  }
  
  /**
   * Creates the logpanel with the textarea and scrollpane with it
   */
  public JPanel createLogPanel()
  {
	  
  	textLog = ComponentFactory.getTextArea();
  	JScrollPane scroll = new JScrollPane(textLog);
  	scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
  	scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
  	// The preferred size gives pack a starting size for the log area.
  	scroll.setPreferredSize(new Dimension(550,300));
  	
  	textLog.setEditable(false);
  	
	 logPanel.setLayout(gridbag);
	  
	  logPanel.add(scroll,
			new GridBagConstraints(0, 0, 7, 1, 40.0d, 40.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
  
      return logPanel;
  }

  
  /**
   * Set the backgrounds color of the frame
   */
  public void setBackgroundColor(Color background)
  {
	  this.setBackground(background);
	  try{
		  // Only the frame's direct children are recolored here, not the nested panels.
		  Component[] comps = this.getComponents();
		  setCompBackColors(comps,background);
	  }catch(Exception E)
	  {}
  }

  /**
   * An exception from any component ends the loop without a message.
   */
  private void setCompBackColors(final Component[] comps, final Color backColor) 
  {
    try{
    	for(int i = 0; i < comps.length; i++) {
	  	comps[i].setBackground(backColor);
    	}
    }catch(Exception E){}
   return;
  }
  
  //------------------
  //--- THREAD CLASS--
  //------------------
  
  /**
   * This thread organizes the mp3's.
   * 
   */
  
  private static class OrganizeThread extends Thread{
	   /**
	    * moveFiles overwrites sSourceDir with each file's folder, and sTargetDir stays null when
	    * bSameTarget is true.
	    */
	   private String sSourceDir, sTargetDir;
	   private boolean bSameTarget;
	   private String[] sortBy;
	   private final OrganizeMp3UI owner;
	  
	   /**
	    * Constructor, sets up all vars needed
	    */
	   public OrganizeThread(OrganizeMp3UI owner,String[] sortBy, String sSourceDir , String sTargetDir)
	   {
		  this.owner = owner;

	   	// A null or empty sortBy returns early and leaves the field null, so run does nothing.
	   	if(sortBy==null || sortBy.length<1) return;
		else
			this.sortBy = sortBy;

		this.sSourceDir = sSourceDir;

		// A blank target means the subfolders are created inside each source file's own folder.
		if(sTargetDir== null || sTargetDir.trim().equals(""))
		{
			bSameTarget = true;
		}
		else
		{
			this.sTargetDir = sTargetDir;
			bSameTarget = false;	
		}
	   }
	   
	   /**
	    * Starts the mp3Organizing proces
	    */
	   public void run()
	   {
		   if(sortBy==null) return;
		   
		   for(int i=0; i<sortBy.length;i++)
		   {
		   	owner.setLogText("> Starting process");
		   	// At most one flag is true for any one entry; a value that matches none of them runs a
		   	// pass in which no file is moved.
		   	start(sortBy[i].toLowerCase().equals("artist") , sortBy[i].toLowerCase().equals("album") , sortBy[i].toLowerCase().equals("genre"));
		   	
		   }
		   
		   owner.setLogText("> Ending process");
	   }
	   
	   /**
	    * Reads al .mp3 files from the source directory and moves them
	    */
	  	private void start(boolean bArtist, boolean bAlbum, boolean bGenre)
	   {
		   try
		   {
		   	Vector vFiles = DirectoryReader.read(sSourceDir,true, true, "mp3");
		   	
		   	// An empty list is still passed on, and moveFiles then only resets the progress bar
		   	// and toggles the buttons.
		   	if(vFiles==null || vFiles.size()<1)
		   	{
		   		owner.setLogText("No files found to organize!");
		   	}
		   	
		   	moveFiles(vFiles, bArtist, bAlbum, bGenre);
		   }catch(Exception E)
		   {
		   		// Any exception from the read or the move loop prints its trace and ends the whole
		   		// program with exit code 0.
		   		E.printStackTrace();
			   	System.exit(0);
		   }
	   }

		/**
		 * Moves the mp3 files to the new directory
		 */
		private void moveFiles(Vector vFiles, boolean bArtist , boolean bAlbum , boolean bGenre)
		{
			boolean bMoved = false;

			Object oArtist = null,
			oAlbum = null,
			oGenre = null; // used by the id3 tag

			String sFile = null,
			// source file
			sTargetFile = null,
			// target file OUTPUT_DIR/[SUBDIR]/file
			sTargetDIR = null;
			// target DIR OUTPUT_DIR/[SUBDIR]


			int iCurrent = 1;
			// The bar runs from 0 to the file count. The finally block sets iCurrent and then
			// increments it, so after n files the bar shows n of n.
			// The bar and the buttons are changed on the event thread.
			SwingUtilities.invokeLater(() -> {
				owner.progress.setMinimum(0);
				owner.progress.setMaximum(vFiles.size());
				owner.progress.setValue(0);
				owner.buttonGo.setEnabled(false);
				owner.buttonStop.setEnabled(true);
			});

			owner.running = true;

			Enumeration e = vFiles.elements();

			// parse the mp3 files!
			while(e.hasMoreElements()){
				try{
					// This return leaves the buttons as they are, since Stop has already reset
					// them; the finally block still advances the bar once. A worker that Go has
					// since replaced stops here too.
					if(!owner.running || owner.organize != Thread.currentThread())
					{
						return;
					}

					// The folder is cut off by length: for "C:\Music\Rock\a.mp3" (19 chars) with
					// the name "a.mp3" (5), substring(0, 13) gives "C:\Music\Rock", which is then
					// the base for same-target subfolders.
					sFile= (String)e.nextElement();

					// get path + file
					File fFile = new File(sFile);

					// get path (e.g. c:\Music\Rock)
					sSourceDir = sFile.substring(0, sFile.length() - 1 - fFile.getName().length());

					// reinitialize

					bMoved = false;
					// Reset on each pass so that a file matching no branch is reported as failed.
					sTargetDIR = null;

					if(fFile.isFile() && !fFile.isDirectory())
					{
						// read ID3 tag
						MP3File mp3 = new MP3File(sFile);

						// get ID3 tag stats
						oAlbum = mp3.getAlbum();
						oArtist = mp3.getArtist();
						oGenre = mp3.getGenre();

						// move file to TARGET/ARTIST/file
						if(bArtist && oArtist!=null  && !((String)oArtist).trim().equals(""))
						{
							// Artist is tried before album and genre, and the chosen tag must be
							// non-blank; a missing or blank tag leaves bMoved false.
							sTargetDIR = createDir((String)oArtist);

							// Paths are joined with the system's separator, as in createDir.
							sTargetFile = sTargetDIR + File.separator + fFile.getName();
							bMoved = moveFile(sFile, sTargetFile);

						}
						// move file to TARGET/ALBUM/file
						else if(bAlbum && oAlbum!=null && !((String)oAlbum).trim().equals(""))
						{
							sTargetDIR = createDir((String)oAlbum);

							sTargetFile = sTargetDIR + File.separator + fFile.getName();

							bMoved = moveFile(sFile, sTargetFile);

						}
						// move file to TARGET/GENRE/file
						else if(bGenre && oGenre!=null && !((String)oGenre).trim().equals(""))
						{
							sTargetDIR = createDir((String)oGenre);

							sTargetFile = sTargetDIR + File.separator + fFile.getName();

							bMoved = moveFile(sFile, sTargetFile);

						}
					}

					if(bMoved) // file moved to target?
					{
						owner.setLogText("Moved file <"+sFile+"> To <"+sTargetDIR+">");

						// The original is deleted only after moveFile returned true, and the
						// result of delete is not checked.
						fFile.delete(); // delete old file
					}
					else
					{

						// Also reached when the file is not a regular file or its tag for the
						// chosen ordering is blank.
						owner.setLogText("Failed to move file <"+sFile+">");

					}

				}catch (Exception ex)
				{
					// This also covers the IllegalArgumentException from ensureInside when a tag
					// would lead outside the base folder; the file then stays where it is.
					owner.setLogText("Error moving file <"+sFile+">, reason:");

					ex.printStackTrace();

				}finally
				{
					// Runs for every file, including failed ones and the stop return.
					int iValue = iCurrent++;
					SwingUtilities.invokeLater(() -> owner.progress.setValue(iValue));
				}
			}

			// Reached only when the loop ends without a stop.
			SwingUtilities.invokeLater(() -> {
				owner.buttonGo.setEnabled(true);
				owner.buttonStop.setEnabled(false);
			});
		}
		
		/**
		 * Moves a file to a specific target position
		 */
		private boolean moveFile(String sFile, String sTargetFile)
		{
			try{
				// A file already at its target (sorted by an earlier run) is neither copied nor deleted,
				// and another file of the same name there is not overwritten.
				if (new File(sTargetFile).exists()) return false;
				// Sleeps one second before and one after the copy, so each file takes at least two
				// seconds.
				Thread.sleep(1000);
				
				// Both streams are closed on every way out, a failed read or write included.
				try (FileInputStream ris = new FileInputStream(sFile);
				FileOutputStream ros = new FileOutputStream(sTargetFile)) {
				
					// The buffer is sized from available(), and each chunk is written until read
					// returns -1. A zero-length buffer makes read return 0, which ends the loop after
					// one pass.
					byte[] bBuffer = new byte[ris.available()];
				
					int reads = 0;
 
					do{
						reads = ris.read(bBuffer);
						if(reads!=-1) ros.write(bBuffer, 0, reads); 
					}while(reads>0);

					Thread.sleep(1000);
				}
				return true;
			}catch(Exception E)
			{
				// Any failure returns false, so moveFiles keeps the original file.
				return false;
			}
		}
 
		/**
		 * Creates a directory
		 */
		 private String createDir(String sDir)
		 {
			 File f = null;
			 String sBase = bSameTarget ? sSourceDir : sTargetDir;
			 // The check runs before any folder is created. A tag such as "../Other" under the
			 // base "/out" resolves to "/Other", which lacks the "/out/" prefix, so an
			 // exception is thrown.
			 ensureInside(sBase, sBase + File.separator + sDir.trim());
		 	try{
			// The base folder is made first because mkdir creates only one level; for a folder
			// that already exists, mkdir just returns false.
			if(bSameTarget){
				f = new File(sSourceDir);
					f.mkdir();
				
				f = new File(sSourceDir + File.separator + sDir.trim());
					f.mkdir();
			}else{
				f = new File(sTargetDir);
					f.mkdir();
				
				f = new File(sTargetDir + File.separator + sDir.trim());
					f.mkdir();	
			}
		 	}catch(Exception E)
		 	{
		 		E.printStackTrace();
		 	}
			// Returns the absolute path of the tag subfolder, which the caller joins with the file
			// name.
			return f.getAbsolutePath();
		 }

		 /**
		  * Makes sure a directory lies within the given base directory
		  */
		 private static void ensureInside(String sBase, String sPath)
		 {
			 try{
				 String base = new File(sBase).getCanonicalPath();
				 String path = new File(sPath).getCanonicalPath();
				 // The separator is appended so that "C:\Out2" does not count as inside "C:\Out".
				 String prefix = base.endsWith(File.separator) ? base : base + File.separator;
				 if(!path.startsWith(prefix))
					 throw new IllegalArgumentException("Directory outside output folder: " + sPath);
			 }catch(IOException E)
			 {
				 // A path that cannot be made canonical is rejected as well.
				 throw new IllegalArgumentException("Invalid directory: " + sPath);
			 }
		 }
	  }
  
  //-----------------------
  //--- ACTION CLASSES ---
  //-----------------------
  /**
   * Starts parsing and organizing actionlistener
   */
    private class StartMoveAction implements ActionListener
    {
    	public void actionPerformed(ActionEvent e)
    	{
    		startMoveAction();
    	}
    }
    
    /**
   	 * Stops the Organizing actionlistener
   	 */
      private class StopAction implements ActionListener
      {
      	public void actionPerformed(ActionEvent e)
      	{
      		
		  	// The worker notices this before its next file, so a copy already in progress still
		  	// finishes; the buttons are reset at once.
		  	running = false;
		  	{
			  	buttonGo.setEnabled(true);
	  			buttonStop.setEnabled(false);	
		  	}
      	}
      }
    
      /**
	 	 * Action listener which starts opening the inputdirectory browser dialog
		 * 
		 */
      private class OpenBrowserInputAction implements ActionListener
      { 
      	public void actionPerformed(ActionEvent e)
      	{
      		openBrowserDialogInput();
      	}
      }
      
      /**
     	 * Action listener which starts opening the output directory browser dialog
    	 * 
    	 */
        private class OpenBrowserOutputAction implements ActionListener
        { 
        	public void actionPerformed(ActionEvent e)
        	{
        		openBrowserDialogOutput();
        	}
        }

}
