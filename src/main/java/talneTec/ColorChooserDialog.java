package talneTec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.colorchooser.AbstractColorChooserPanel;

/**
 * ColorChooserDialog is a custom dialog that allows the player to select a new color
 * for their team.
 */
public class ColorChooserDialog extends JDialog {

    private final JPanel contentPane = new JPanel();
    private final JPanel buttonPanel = new JPanel();
    private final JColorChooser colorChooser = new JColorChooser();
    private final JButton btnSave = new JButton("Save");
    private final JButton btnReset = new JButton("Reset to Default");
    private final JButton btnCancel = new JButton("Cancel");
    private final JLabel lblTitle = new JLabel();

    /**
     * Only read, never changed. The chooser starts from this player's colour and Reset uses the
     * player's default colour.
     */
    private Player player;
    
    /**
     * Used only in the title text.
     */
    private int playerNum = 0;
    
    /**
     * The colour this opening began with: the last one set by setColor or kept by Save. Cancel
     * and closing the window put the chooser back to it.
     */
    private Color keptColor;
    
    /**
     * Constructor.
     * 
     * @param player The player whose color is being edited
     * @param playerNum Indicates which player is being edited
     */
    public  ColorChooserDialog(Player player, int playerNum) {
        
        // UIManager amends the default GUI sizes for the ColorChooser
        int length = 16;
        // UIManager values are application-wide. They stay in effect for every colour chooser
        // created after this call, not just this dialog's.
        UIManager.put("ColorChooser.swatchesRecentSwatchSize", new Dimension(length, length));
        UIManager.put("ColorChooser.swatchesSwatchSize", new Dimension(length, length));

        this.player = player;
        this.playerNum = playerNum;
        
        setAttributes();
        createPanels();
        
    }   // ColorChooserDialog
    
    /**
     * Sets GUI attributes for the JDialog
     */
    private void setAttributes() {
        
        setResizable(false);
        // Application-modal: the caller's setVisible(true) blocks until the dialog is disposed, so
        // getColor() can be read right after it returns.
        setModalityType(java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        setModal(true);
        // The size is set before setLocationRelativeTo, which overrides the 100, 100 position and
        // centres the 660 x 420 window.
        setBounds(100, 100, 660, 420);
        setTitle("Select a Color");
        setLocationRelativeTo(null);
        getContentPane().setLayout(new BorderLayout());
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPane, BorderLayout.CENTER);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the window drops the selection as Cancel does
                colorChooser.setColor(keptColor);
            }
        });
        
    }   // setAttributes
    
    /**
     * Configures each of the panels as necessary
     */
    private void createPanels() {
        
        // Set the colorChooser to display the player's current color
        setColor(player.getColor());
        
        // Remove certain tabs from colorChooser
        AbstractColorChooserPanel[] panels = colorChooser.getChooserPanels();
        // Tabs are matched by their exact display name. A panel whose name differs is kept.
        for (AbstractColorChooserPanel panel : panels) {
            switch (panel.getDisplayName()) {
                case "CMYK":
                    colorChooser.removeChooserPanel(panel);
                    break;
                case "HSL":
                    colorChooser.removeChooserPanel(panel);
                    break;
            }
        }
        
        // Set attributes for btnSave
        btnSave.setBackground(new java.awt.Color(225, 225, 225));
        btnSave.setMargin(new Insets(8, 28, 8, 28));
        btnSave.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        btnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Save keeps the selection in the chooser for getColor() and closes the dialog; the
                // player is not changed here.
                keptColor = colorChooser.getColor();
                dispose();
            }
        });
       
        // Set attributes for btnReset
        btnReset.setBackground(new java.awt.Color(225, 225, 225));
        btnReset.setMargin(new Insets(8, 22, 8, 22));
        btnReset.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        btnReset.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only changes the chooser's selection to the default colour. The dialog stays
                // open and the player is not modified.
                colorChooser.setColor(player.getDefaultColor());
            }
        });
        
        // Set attributes for btnCancel
        btnCancel.setBackground(new java.awt.Color(225, 225, 225));
        btnCancel.setMargin(new Insets(8, 22, 8, 22));
        btnCancel.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        btnCancel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Cancel drops the selection made since this opening began
                colorChooser.setColor(keptColor);
                dispose();
            }
        });
        
        // Configure lblTitle
        lblTitle.setText("Select a Color for Player " + playerNum);
        lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblTitle.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 18));
        lblTitle.setFocusable(false);
        
        // Add the buttons to their panels
        buttonPanel.add(btnSave);
        buttonPanel.add(btnReset);
        buttonPanel.add(btnCancel);
        
        // Configure contentPane
        contentPane.setLayout(new BorderLayout(0, 0));
        // Added with no constraint, so BorderLayout puts it in CENTER and it takes all space left
        // by the title and buttons.
        contentPane.add(colorChooser); // Add colorChooser to its panel
        contentPane.add(lblTitle, BorderLayout.NORTH);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
    }   // createPanels
    
    /**
     * Retrieves the selected color
     * 
     * @return selected color
     */
    public Color getColor() {
        // Still answers after the dialog is disposed. This is how the caller reads the choice once
        // the modal call returns.
        return colorChooser.getColor();
    }   // getColor
    
    /**
     * Allows the ColorChooserDialog to be pre-set with a selected color
     * 
     * @param newColor The new selected color
     */
    public void setColor(Color newColor) {
        keptColor = newColor;
        colorChooser.setColor(newColor);
    }   // setColor
}   // ColorChooserDialog
