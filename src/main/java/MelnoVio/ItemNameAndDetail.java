/*
 * Holds the quiz content as one static table: each row is a question, four answer options and the
 * number of the correct option.
 */
package MelnoVio;

/**
 * Has no instance state; the table is read only through the static questions field.
 */
public class ItemNameAndDetail {

	/**
	 * Each row holds six strings. Index 0 is the question, indices 1 to 4 are the options, and
	 * index 5 is the correct option's number stored as text. Option n sits at array index n, so
	 * the stored number is used directly as an index. For example, the Pentateuch row stores "3",
	 * which selects index 3, "Ruth". There are 21 rows. A new row needs the same six-string shape,
	 * with an answer between "1" and "4".
	 */
	static String questions[][] = { { "In which of the following cities, Netaji Subhash Chandra Bose laid the foundation of 'Indian National Army'?","Singapore","Delhi","New York","London","1" }
			,{ "In 1960 which country had the first ever woman prime minister? ","Sri Lanka","India","Usa","Japan","1" } 
            ,{ "Which of the following books is not part of Pentateuch?","Genesis","Numbers","Ruth","Exodus","3" }
            ,{ " Which one of these American politician was born in United States of America?","Bobby Jindal","Arnold Schwarzenegger","Henry Kissinger","Modeline Albright","1" }
            ,{ "Which Muslim saint lived in the place where Fatehpur Sikri was built?","Muhammed Bin Tughlaq","Ali Malik","Salim Chisti Sheikh","Jainulabdeen Shah Badar","3" }
            ,{ "Which Mughal Emperor was deported to Rangoon by the British?","Bahadur Shah I","Shah Jahan","Akbar Shah I","Bahadur Shah II","4" }
            ,{ "Who is the first President of the United States of America?","George Washington","Thomas Jefferson","James Monroe"," John Adams","1" }
            ,{ "Which city was the summer capital of India during British Rule?","Nainital","Darjeeling","Simla","Ooty","3" }
            ,{ "Who was born on August 15, 1769?","Winston Churchill","Queen Victoria","Napoleon Bonaparte","George V","3" } 
            ,{ "Which city was previously known as Salisbury?","London","Paris","Harare","New York","3" }
            ,{ "Who is the author of \ufffdA streetcar named desire\ufffd?","Jhumpa Lahiri","Tennessee Williams","Ian Fleming","Salman Rushdie","2" }
            ,{ "Which film is in Aramaic and Latin?","The Ten Commandments","Ben-Hur","Apocalypto","The Passion of the Christ","4" }
            ,{ "Who won Wimbledon Men\ufffds Singles Championship in 1977?","John McEnroe","Arthur Ashe","Boris Becker","Bjorn Borg","4" }
            ,{ "Who won the Olympic Gold Medal for hockey in 1980 Moscow Olympics?","India","USA","UK","USSR","1" }
            ,{ "What name was taken by Cardinal Joseph Sarto when he became pope?","John XXIII","Paul VI","Benedict XVI","Pius X","4" }
            ,{ "How many metres is one mile?","1000","100","1609.344","1705.212","3" }
            ,{ "What are vertebrates that live both under water and on land called?","Amphibians","Cats","Grasshoppers","Frogs","1" }
            ,{ "Which of the following countries is landlocked? ","India","Bolivia","Usa","Japan","2" } 
            ,{ "Which state of USA was once part of Russia? ","Alaska","Louisiana","Florida","California","1" }
            ,{ "Which language is written in five scripts?","Hindi","Urdu","Telugu","Konkani","4" }
            ,{ "Who was told \u201cBeware the Ides of March.\u201d?","Julius Caesar","Augustus Caesar","Mark Antony","Cleopatra","1" } 
};
	
}
