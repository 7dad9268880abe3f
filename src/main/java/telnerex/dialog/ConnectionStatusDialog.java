package telnerex.dialog;

import telnerex.cte.component.JSLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/** Undecorated dialog that shows a connection status message */
public class ConnectionStatusDialog extends JDialog
{
	/**
	 * Singleton, undecorated box that displays a status message centred on the screen.
	 */
	private static final int MIN_WIDTH = 300, MIN_HEIGHT = 90;
	
	/** Singleton instance */
	private static ConnectionStatusDialog instance;
	
	/************************
	 * Components/Variables *
	 ************************/
	
	/** Message */
	private JSLabel lblMessage;
	
	/***************
	 * Constructor *
	 ***************/
	
	/** Initializes the UI and centers the dialog on screen */
	private ConnectionStatusDialog()
	{	
		initUI();
		pack();
		setLocationRelativeTo(null);
	}
	
	/** @return the singleton instance of this class */
	public static ConnectionStatusDialog getInstance()
	{
		// Created on first use; after destroyInstance the next call builds a new dialog.
		if(instance == null)
			instance = new ConnectionStatusDialog();
		
		return instance;
	}
	
	/** Destroys the singleton instance of this class */
	public static void destroyInstance()
	{
		if(instance != null)
		{		
			// Native resources are released before the reference is dropped.
			instance.dispose();
			instance = null;
		}
	}
	
	/******************
	 * UI Initializer *
	 ******************/
	
	/** Lays out and initializes the UI components */
	private void initUI()
	{
		// Must be set before pack() makes the dialog displayable; setting it afterwards throws
		// IllegalComponentStateException.
		setUndecorated(true);
		lblMessage = new JSLabel();

		getContentPane().setLayout(new GridBagLayout());
		// With no title bar, this line border is the only visible edge of the window.
		getRootPane().setBorder(BorderFactory.createLineBorder(Color.BLACK, 2));
		
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(new EmptyBorder(24, 24, 24, 24));
		panel.add(lblMessage);
		
		GridBagConstraints c = new GridBagConstraints();
		
		// Default constraints keep the panel centred in the content pane.
		getContentPane().add(panel, c);
	}
	
	/***********
	 * Setters *
	 ***********/
	
	/** Sets the message of the dialog */
	public void setMessage(String msg)
	{
		lblMessage.setText(msg);
		Dimension size = getSize();
		int w = size.width;
		int h = size.height;
		if(w < 300 || h < 300)
		{
			if(w < 300)
				w = 300;
			
			if(h < 300)
				h = 90;
			
			 doLayout();
		}
		
		// Resizes the dialog to fit the new message, then re-centres it because its size may have
		// changed.
		pack();
		
		setLocationRelativeTo(null);
	}
}
